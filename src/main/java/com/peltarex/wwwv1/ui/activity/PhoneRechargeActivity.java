package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 话费充值
 */
public class PhoneRechargeActivity extends Activity {
}
