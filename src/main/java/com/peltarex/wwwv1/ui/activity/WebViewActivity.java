/*
 * Fills the screen with a WebView built in code, sets the window title from the "TITLE" extra and
 * loads the "URL" extra. The screen that starts it supplies both.
 */
package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 网页，地址为 URL，标题为 TITLE
 */
public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("TITLE"));
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
