package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 设置
 */
public class SettingActivity extends Activity {
}
