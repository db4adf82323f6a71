/*
 * Holds only the tap callback, which HomePackageAdapter reuses to report the tapped row's
 * position.
 */
package com.peltarex.wwwv1.adapter;

import android.view.View;

/**
 * 油卡热推列表的点击回调
 */
public class OilCardHomeHotAdapter {
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
