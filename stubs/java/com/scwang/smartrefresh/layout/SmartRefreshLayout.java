package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout (not served by any registry): SwipeRefreshLayout does the
 * pulling, its first child is the content. There is no load-more footer. Inside this class the
 * simple name OnRefreshListener is SwipeRefreshLayout's own.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener listener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener == null) {
                    finishRefresh();
                } else {
                    listener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    /** 第一个颜色是圆圈背景，第二个是进度 */
    public void setPrimaryColors(int... colors) {
        // Needs at least two colors, else it throws ArrayIndexOutOfBoundsException;
        // SmartRefreshLayout itself takes any number of colors.
        setProgressBackgroundColorSchemeColor(colors[0]);
        setColorSchemeColors(colors[1]);
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.listener = listener;
    }

    public RefreshState getState() {
        // Only None or Refreshing here; SmartRefreshLayout reports more states, such as
        // PullDownToRefresh.
        return isRefreshing() ? RefreshState.Refreshing : RefreshState.None;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    /** 没有加载更多，无事可结束 */
    public void finishLoadMore() {
    }

    public void finishLoadMoreWithNoMoreData() {
    }
}
