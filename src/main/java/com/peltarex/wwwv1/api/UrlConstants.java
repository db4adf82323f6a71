package com.peltarex.wwwv1.api;

/**
 * 接口常量
 */
public class UrlConstants {
    /** 版本号 */
    public static final String applicationValue = "1.0";
}
