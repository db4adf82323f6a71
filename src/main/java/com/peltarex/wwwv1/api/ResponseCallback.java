/*
 * Receives the results of HttpClient.post on the main thread. A 2xx body goes to onSuccess, any
 * other status goes to onFailure with its body, and onError fires when no response could be read.
 */
package com.peltarex.wwwv1.api;

import java.io.IOException;

/**
 * 请求回调，在主线程执行
 */
public abstract class ResponseCallback {
    public abstract void onSuccess(String response);

    public abstract void onFailure(int code, String message);

    public abstract void onError(IOException e);
}
