/*
 * Shows a short toast by passing the message straight to ToastUtil.show.
 */
package com.peltarex.wwwv1.ui.view;

import com.peltarex.wwwv1.utils.ToastUtil;

/**
 * 短提示
 */
public class ToastMaker {
    public static void showShortToast(String msg) {
        ToastUtil.show(msg);
    }
}
