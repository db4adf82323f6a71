package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 油卡直充
 */
public class OilCardImmediateActivity extends Activity {
}
