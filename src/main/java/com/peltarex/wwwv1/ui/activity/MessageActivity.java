package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;

/**
 * 消息
 */
public class MessageActivity extends Activity {
}
