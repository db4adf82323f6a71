package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 商品详情
 */
public class MallDetailsActivity extends Activity {
}
