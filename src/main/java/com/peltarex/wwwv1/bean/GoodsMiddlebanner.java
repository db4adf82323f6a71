package com.peltarex.wwwv1.bean;

/**
 * 首页本周热推，与轮播图同样的字段
 */
public class GoodsMiddlebanner extends HomeBannerBean {
}
