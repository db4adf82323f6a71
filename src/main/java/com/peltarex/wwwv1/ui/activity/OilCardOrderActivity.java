package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 油卡订单
 */
public class OilCardOrderActivity extends Activity {
}
