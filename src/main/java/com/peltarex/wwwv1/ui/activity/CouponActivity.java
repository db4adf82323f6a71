package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 优惠券
 */
public class CouponActivity extends Activity {
}
