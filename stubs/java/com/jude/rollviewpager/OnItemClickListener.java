package com.jude.rollviewpager;

/**
 * Stand-in for RollViewPager's OnItemClickListener (not served by any registry).
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
