/*
 * Gives the app one shared HttpClient through a singleton created when the class loads, so every
 * getInstance().getClient() call posts through the same object.
 */
package com.peltarex.wwwv1.api;

import com.peltarex.wwwv1.api.http.HttpClient;

/**
 * 网络请求入口
 */
public class HttpManager {
    private static final HttpManager instance = new HttpManager();
    private final HttpClient client = new HttpClient();

    public static HttpManager getInstance() {
        return instance;
    }

    public HttpClient getClient() {
        return client;
    }
}
