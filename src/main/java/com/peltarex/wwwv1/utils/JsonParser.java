/*
 * Parses a JSON object string with fastjson and converts only its "map" member to the requested
 * class; all other top-level keys are ignored.
 */
package com.peltarex.wwwv1.utils;

import com.alibaba.fastjson.JSON;

/**
 * 解析接口返回的 map
 */
public class JsonParser {
    public static <T> T parse(String json, Class<T> clazz) {
        return JSON.parseObject(json).getObject("map", clazz);
    }
}
