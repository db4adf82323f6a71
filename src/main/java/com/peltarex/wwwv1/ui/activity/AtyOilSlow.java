package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 加油套餐
 */
public class AtyOilSlow extends Activity {
}
