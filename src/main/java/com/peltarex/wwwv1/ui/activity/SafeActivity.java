package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 安全中心
 */
public class SafeActivity extends Activity {
}
