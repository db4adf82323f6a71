package com.peltarex.wwwv1.bean;

/**
 * 首页主推产品
 */
public class HomeHostProduct {
}
