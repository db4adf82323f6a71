package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout's RefreshState (not served by any registry).
 */
public enum RefreshState {
    /**
     * Two constants only; the library's RefreshState has many more.
     */
    None, Refreshing
}
