/*
 * Backs a list of goods. setList swaps in a whole list and redraws it. getView inflates
 * item_home_goods only when there is no recycled row, and keeps an AdapterHomeShop on the row's
 * tag so later binds skip the view lookups. Each bind fills in the name, a "¥"-prefixed price and
 * an image that Glide loads, with icon_home_bg as both placeholder and error image.
 */
package com.peltarex.wwwv1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.adapter.viewholder.AdapterHomeShop;
import com.peltarex.wwwv1.bean.GoodsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页商品列表
 */
public class GoodsListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount returns 0 until setList is called.
     */
    private List<GoodsList> list = new ArrayList<>();

    public GoodsListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<GoodsList> list) {
        // Keeps the caller's list by reference and does not copy it. Edits the caller makes
        // afterwards show up only on the next notifyDataSetChanged. A null list makes getCount
        // throw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GoodsList getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with an item when setList reorders the
        // data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterHomeShop holder;
        // A null convertView means a fresh row must be inflated. Otherwise the holder saved on the
        // tag is reused, and the bind below overwrites all three of its views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_goods, parent, false);
            holder = new AdapterHomeShop(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AdapterHomeShop) convertView.getTag();
        }
        GoodsList goods = list.get(position);
        holder.tvName.setText(goods.getName());
        // The price is a double joined to the text, so 12.5 prints as "¥12.5" and 12 prints as
        // "¥12.0".
        holder.tvPrice.setText("¥" + goods.getPrice());
        Glide.with(context).load(goods.getImgUrl()).placeholder(R.mipmap.icon_home_bg).error(R.mipmap.icon_home_bg).into(holder.ivGoods);
        return convertView;
    }
}
