package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 商城
 */
public class MallHomeActivity extends Activity {
}
