/*
 * Base class for the tab fragments. Subclasses supply a layout id and an initView step; the base
 * inflates the layout and calls initView once the view exists, after any binding done in
 * onCreateView. It also owns one reusable progress dialog and a login check that sends users with
 * no saved phone to LoginActivity.
 */
package com.peltarex.wwwv1.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltarex.wwwv1.global.LocalApplication;
import com.peltarex.wwwv1.ui.activity.LoginActivity;
import com.peltarex.wwwv1.utils.StringUtil;

/**
 * 页面基类：加载布局，绑定控件后初始化，显示加载框，未登录时去登录
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    private ProgressDialog loading;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here so dialogs and intents have a context. It is set before any view is created.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so subclasses that bind fields there can use them
        // in initView.
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void showLoading(String message, boolean cancelable, String title) {
        // Created on first use and then reused. Later calls only update the title, message and
        // cancelable flag, and never stack a second dialog.
        if (loading == null) {
            loading = new ProgressDialog(context);
        }
        loading.setTitle(title);
        loading.setMessage(message);
        loading.setCancelable(cancelable);
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    /** 未登录时打开登录页等结果并返回 true */
    protected boolean toLogin() {
        // Counts as logged in when a non-empty "phone" is saved in preferences.
        if (!StringUtil.isEmpty(LocalApplication.sharedPreferences.getString("phone", ""))) {
            return false;
        }
        // Started from the fragment, so the result comes back to this fragment's onActivityResult,
        // which PersonFragment relies on.
        startActivityForResult(new Intent(context, LoginActivity.class), 0x01);
        return true;
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
