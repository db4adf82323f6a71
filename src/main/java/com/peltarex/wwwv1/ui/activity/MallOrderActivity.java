package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 商城订单
 */
public class MallOrderActivity extends Activity {
}
