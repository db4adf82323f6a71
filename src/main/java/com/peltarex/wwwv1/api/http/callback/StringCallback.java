/*
 * Receives the results of PostFormBuilder.execute on the main thread. It gets the body of a 2xx
 * reply, or otherwise an exception, which includes an "HTTP <code>" one built for non-2xx replies.
 */
package com.peltarex.wwwv1.api.http.callback;

import okhttp3.Call;

/**
 * 请求回调，在主线程执行
 */
public abstract class StringCallback {
    public abstract void onResponse(String response);

    public abstract void onError(Call call, Exception e);
}
