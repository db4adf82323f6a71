/*
 * Feeds a pager with one full-size, center-cropped ImageView per banner. Each page is created in
 * instantiateItem and removed in destroyItem, so page views are never reused. Each page's image
 * URL is read from the list when the page is created.
 */
package com.peltarex.wwwv1.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.bean.HomeBannerBean;

import java.util.List;

/**
 * 首页轮播图，一张图一页
 */
public class RollViewAdapter extends PagerAdapter {
    private final Context context;
    private final List<HomeBannerBean> list;

    public RollViewAdapter(Context context, List<HomeBannerBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is made for each page instead of inflating a layout, and Glide fills it in
        // the background while the placeholder shows.
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(list.get(position).getImgUrl()).placeholder(R.mipmap.icon_home_bg).error(R.mipmap.icon_home_bg).into(view);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem added, because that view is also the key
        // object.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == object;
    }

    /** 数据变化后重建每一页 */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
