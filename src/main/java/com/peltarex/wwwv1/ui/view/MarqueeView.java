/*
 * Shows a list of notices one at a time by building one single-line TextView per string inside a
 * ViewFlipper and letting the flipper cycle through them. startWithList rebuilds all children on
 * each call. The one listener field is read at click time and receives the tapped notice's index
 * and view.
 */
package com.peltarex.wwwv1.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 滚动公告，一条公告一个 TextView，轮流显示
 */
public class MarqueeView extends ViewFlipper {
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stops flipping and removes the old children first, so a second call replaces the notices
     * instead of appending to them. A null list throws on size().
     */
    public void startWithList(List<String> notices) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // The index is copied into a final local so the anonymous listener can capture it.
            // Each view then keeps the position it was added at.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setSingleLine();
            textView.setText(notices.get(i));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so one set after startWithList
                    // still receives clicks; with none set, taps do nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);
        }
        // With zero or one notice there is nothing to cycle, so the flipper stays stopped from the
        // call above.
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
