/*
 * Discovery tab. It inflates fragment_find through BaseFragment, binds its fields with ButterKnife
 * and routes taps in onViewClicked. The safety and register entries open straight away. The
 * oil-pay and mall entries first go through toLogin, and a user with no saved phone gets the login
 * screen instead of the target.
 */
package com.peltarex.wwwv1.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.ui.activity.MallHomeActivity;
import com.peltarex.wwwv1.ui.activity.OilCardImmediateActivity;
import com.peltarex.wwwv1.ui.activity.RegisterActivity;
import com.peltarex.wwwv1.ui.activity.WebViewActivity;
import com.peltarex.wwwv1.ui.view.marqueeview.XMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 发现
 */
public class FindFragment extends BaseFragment {
    RecyclerView rvHome;
    SmartRefreshLayout refreshLayout;
    View fillStatusBarView;
    TextView tvCityName;
    XMarqueeView marqueeView;
    LinearLayout rlNotice;
    ImageButton ibFindSafe;
    ImageButton iv_oil_pay;
    ImageButton iv_new;
    ImageButton ibFindMall;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds here, before BaseFragment calls initView from onViewCreated, so the fields are
        // ready there. The Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_find_safe:
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("URL", "http://m.app.example/safe")
                        .putExtra("TITLE", "安全保障"));
                break;
            case R.id.iv_oil_pay:
                // When login is needed, the target is not opened. The user taps again after
                // logging in.
                if (toLogin()) {
                    return;
                }
                // Passes money as an int extra, 1000.
                startActivity(new Intent(context, OilCardImmediateActivity.class).putExtra("money", 1000));
                break;
            case R.id.iv_new:
                startActivity(new Intent(context, RegisterActivity.class));
                break;
            case R.id.ib_find_mall:
                if (toLogin()) {
                    return;
                }
                startActivity(new Intent(context, MallHomeActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment object can outlive its view, so the bound view references are released
        // here.
        unbinder.unbind();
    }
}
