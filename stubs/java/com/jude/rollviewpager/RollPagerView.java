/*
 * Only plain FrameLayout attributes are taken from attrs here. The library's RollPagerView also
 * reads its own XML attributes, such as the play delay and the hint settings, and this stub
 * ignores them, so the delay, hint view and click listener take effect only when their setters are
 * called in code.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.lang.reflect.Field;

/**
 * Stand-in for RollViewPager's RollPagerView (not served by any registry): a ViewPager that
 * advances by itself, wrapping, with a row of dots over its foot.
 */
public class RollPagerView extends FrameLayout {
    private final ViewPager pager;
    private ColorPointHintView hintView;
    private OnItemClickListener listener;
    private int playDelay;

    private final Runnable play = new Runnable() {
        @Override
        public void run() {
            if (count() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count());
            }
            postDelayed(this, playDelay);
        }
    };

    private final GestureDetector tapDetector;

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showHint();
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (listener != null && count() > 0) {
                    listener.onItemClick(pager.getCurrentItem());
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                showHint();
            }
        });
        showHint();
    }

    public void setPlayDelay(int delay) {
        playDelay = delay;
        removeCallbacks(play);
        postDelayed(play, delay);
    }

    /** 翻页动画的时长，ViewPager 没有此设置，只好换掉它的 Scroller */
    public void setAnimationDurtion(final int duration) {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(pager, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setHintView(ColorPointHintView hintView) {
        if (this.hintView != null) {
            removeView(this.hintView);
        }
        this.hintView = hintView;
        int height = (int) (20 * getResources().getDisplayMetrics().density);
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        showHint();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private int count() {
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    private void showHint() {
        if (hintView != null) {
            hintView.setCurrent(count(), pager.getCurrentItem());
        }
    }
}
