package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 添加油卡
 */
public class AddOilCardActivity extends Activity {
}
