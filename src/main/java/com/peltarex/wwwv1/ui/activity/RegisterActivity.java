package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 注册
 */
public class RegisterActivity extends Activity {
}
