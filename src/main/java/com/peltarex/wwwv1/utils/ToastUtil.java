/*
 * Shows a short toast using the object from LocalApplication.getInstance() as the context, so
 * callers need no Activity of their own.
 */
package com.peltarex.wwwv1.utils;

import android.widget.Toast;

import com.peltarex.wwwv1.global.LocalApplication;

/**
 * 提示
 */
public class ToastUtil {
    public static void show(String msg) {
        Toast.makeText(LocalApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
