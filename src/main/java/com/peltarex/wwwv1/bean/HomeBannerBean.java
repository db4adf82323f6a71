/*
 * A banner entry with a title, a location and an image URL. RollViewAdapter loads imgUrl into a
 * page, and GoodsMiddlebanner reuses the same fields by extending this class.
 */
package com.peltarex.wwwv1.bean;

/**
 * 首页轮播图
 */
public class HomeBannerBean {
    private String title;
    private String location;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
