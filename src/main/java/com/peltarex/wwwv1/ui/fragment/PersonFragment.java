/*
 * "Mine" tab. It shows the saved phone, or "未登录", and routes taps to account screens. The phone
 * label is read again from LocalApplication's preferences at each point where it may have changed:
 * first layout, pull-to-refresh, the tab becoming visible again, and any activity result such as
 * LoginActivity finishing. onClick splits targets into those that open at once and those that need
 * a saved phone, which go through toLogin.
 */
package com.peltarex.wwwv1.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.global.LocalApplication;
import com.peltarex.wwwv1.ui.activity.AddOilCardActivity;
import com.peltarex.wwwv1.ui.activity.CouponActivity;
import com.peltarex.wwwv1.ui.activity.LoginActivity;
import com.peltarex.wwwv1.ui.activity.MallOrderActivity;
import com.peltarex.wwwv1.ui.activity.MessageActivity;
import com.peltarex.wwwv1.ui.activity.MyOilCardActivity;
import com.peltarex.wwwv1.ui.activity.OilCardOrderActivity;
import com.peltarex.wwwv1.ui.activity.PhoneRechargeActivity;
import com.peltarex.wwwv1.ui.activity.SafeActivity;
import com.peltarex.wwwv1.ui.activity.SettingActivity;
import com.peltarex.wwwv1.ui.activity.WebViewActivity;
import com.peltarex.wwwv1.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的
 */
public class PersonFragment extends BaseFragment {
    ImageView imgToLogin;
    CircleImageView imgAvatar;
    TextView tvPhone;
    ImageView imgMessage;
    SmartRefreshLayout refreshLayout;
    LinearLayout llOilcard;
    LinearLayout llCoupons;
    LinearLayout tvOilcardOrder;
    LinearLayout tvOilcard;
    LinearLayout llAddOilcard;
    LinearLayout tvPhoneRecharge;
    LinearLayout tvMallOrder;
    LinearLayout tvAbout;
    LinearLayout tvCallPhone;
    LinearLayout tvQuestion;
    LinearLayout ll_person_safe;
    LinearLayout tvSetting;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds before BaseFragment calls initView, so refreshLayout and tvPhone are set when
        // initView uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initView() {
        showPhone();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                showPhone();
                // Ends the refresh at once because reading preferences is synchronous, with no
                // request to wait for.
                refreshLayout.finishRefresh();
            }
        });
    }

    /** 显示登录的手机号 */
    private void showPhone() {
        // The empty default makes a missing key show "未登录", the same as a logged-out user.
        String phone = LocalApplication.sharedPreferences.getString("phone", "");
        tvPhone.setText(StringUtil.isEmpty(phone) ? "未登录" : phone);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // MainActivity switches tabs by hide and show, which does not re-run onResume. This hook
        // is what refreshes the label when the user comes back to this tab.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showPhone();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result, including a cancelled login, which simply shows
        // the unchanged state again.
        showPhone();
    }

    public void onClick(View view) {
        // Set only by the cases that break out. The cases that return handle their own navigation
        // and never reach the shared launch below.
        Class<?> target;
        switch (view.getId()) {
            case R.id.img_to_login:
                // Opens login directly, without checking whether a phone is already saved.
                startActivityForResult(new Intent(context, LoginActivity.class), 0x01);
                return;
            case R.id.tv_about:
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("URL", "http://m.app.example/about")
                        .putExtra("TITLE", "关于我们"));
                return;
            case R.id.tv_question:
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("URL", "http://m.app.example/question")
                        .putExtra("TITLE", "常见问题"));
                return;
            case R.id.tv_call_phone:
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.service_phone))));
                return;
            case R.id.img_avatar:
            // The avatar and the setting row open the same screen.
            case R.id.tv_setting:
                target = SettingActivity.class;
                break;
            case R.id.img_message:
                target = MessageActivity.class;
                break;
            case R.id.ll_oilcard:
            case R.id.tv_oilcard:
                target = MyOilCardActivity.class;
                break;
            case R.id.ll_coupons:
                target = CouponActivity.class;
                break;
            case R.id.tv_oilcard_order:
                target = OilCardOrderActivity.class;
                break;
            case R.id.ll_add_oilcard:
                target = AddOilCardActivity.class;
                break;
            case R.id.tv_phone_recharge:
                target = PhoneRechargeActivity.class;
                break;
            case R.id.tv_mall_order:
                target = MallOrderActivity.class;
                break;
            case R.id.ll_person_safe:
                target = SafeActivity.class;
                break;
            default:
                // Ids not listed here are ignored.
                return;
        }
        // Example: with no saved phone, tapping tv_mall_order opens LoginActivity instead of
        // MallOrderActivity. After logging in, the user must tap again.
        if (!toLogin()) {
            startActivity(new Intent(context, target));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }
}
