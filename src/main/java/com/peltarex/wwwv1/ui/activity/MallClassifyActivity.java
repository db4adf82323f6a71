/*
 * Shows no content of its own. It only sets the window title from the "name" extra given by the
 * caller.
 */
package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 商品分类，标题为分类名
 */
public class MallClassifyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
    }
}
