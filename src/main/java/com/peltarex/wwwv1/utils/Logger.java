/*
 * Writes error-level log lines, all under one fixed tag.
 */
package com.peltarex.wwwv1.utils;

import android.util.Log;

/**
 * 日志
 */
public class Logger {
    private static final String TAG = "wwwv1";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
