package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for SmartRefreshLayout's BezierCircleHeader (not served by any registry): a plain view
 * that holds the header's place in layouts. SmartRefreshLayout's own spinner shows the pull.
 */
public class BezierCircleHeader extends View {
    public BezierCircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
