/*
 * Holds the image, name and price views of one goods row. They are looked up once when the row is
 * inflated, so GoodsListAdapter can rebind without searching again.
 */
package com.peltarex.wwwv1.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltarex.wwwv1.R;

/**
 * 首页商品一行的控件
 */
public class AdapterHomeShop {
    public final ImageView ivGoods;
    public final TextView tvName;
    public final TextView tvPrice;

    public AdapterHomeShop(View view) {
        ivGoods = view.findViewById(R.id.iv_goods);
        tvName = view.findViewById(R.id.tv_name);
        tvPrice = view.findViewById(R.id.tv_price);
    }
}
