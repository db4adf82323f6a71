package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 我的油卡
 */
public class MyOilCardActivity extends Activity {
}
