package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout (not served by any registry): the type a refresh
 * listener is handed.
 */
public interface RefreshLayout {
}
