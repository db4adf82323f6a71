/*
 * Adds nothing to ViewFlipper but the inflation constructor, so its children and flipping settings
 * must come from its layout or its callers.
 */
package com.peltarex.wwwv1.ui.view.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * 发现页的滚动公告
 */
public class XMarqueeView extends ViewFlipper {
    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
