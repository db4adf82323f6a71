/*
 * Home data: a list of banners of the kind RollViewAdapter pages through, plus a single notice
 * stored as a HomeBannerBean, so the notice has the same title, location and image fields.
 */
package com.peltarex.wwwv1.bean;

import java.util.List;

/**
 * 首页数据：轮播图和更新公告
 */
public class HomeInfoList {
    private List<HomeBannerBean> banner;
    private HomeBannerBean notice;

    public List<HomeBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeBannerBean> banner) {
        this.banner = banner;
    }

    public HomeBannerBean getNotice() {
        return notice;
    }

    public void setNotice(HomeBannerBean notice) {
        this.notice = notice;
    }
}
