/*
 * Collects form fields for HttpClient.post, which turns each value into text with String.valueOf.
 * A null value is therefore sent as "null".
 */
package com.peltarex.wwwv1.api;

import java.util.HashMap;

/**
 * 表单参数
 */
public class RequestParams {
    private final HashMap<String, Object> map = new HashMap<>();

    public HashMap<String, Object> getMap() {
        return map;
    }
}
