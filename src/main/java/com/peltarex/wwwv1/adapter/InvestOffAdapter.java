/*
 * Shows each activity row's title in a plain TextView built in code, with no layout resource. The
 * list is held by reference, so the caller must call notifyDataSetChanged after changing it.
 */
package com.peltarex.wwwv1.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltarex.wwwv1.bean.Activity;

import java.util.List;

/**
 * 进行中的活动，一行一个标题
 */
public class InvestOffAdapter extends BaseAdapter {
    private final List<Activity.PageBean.RowsBean> list;
    private final Context context;

    public InvestOffAdapter(List<Activity.PageBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Activity.PageBean.RowsBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast is valid because this adapter only ever returns TextViews as rows.
        TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
        view.setText(list.get(position).getTitle());
        return view;
    }
}
