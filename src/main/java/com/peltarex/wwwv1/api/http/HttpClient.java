/*
 * Builds form-encoded POST requests, sends them on one shared OkHttpClient and delivers every
 * outcome on the main thread. Both entry points end in PostFormBuilder.enqueue. MainThreadCallback
 * merges OkHttp's two callbacks into a single done call carrying the code, body and exception.
 * post(url, params, callback) maps that to ResponseCallback's three outcomes, while execute folds
 * non-2xx codes into an error for StringCallback.
 */
package com.peltarex.wwwv1.api.http;

import android.os.Handler;
import android.os.Looper;

import com.peltarex.wwwv1.api.RequestParams;
import com.peltarex.wwwv1.api.ResponseCallback;
import com.peltarex.wwwv1.api.http.callback.StringCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 表单 POST 请求，异步执行，回调回到主线程
 */
public class HttpClient {
    /**
     * Static, so every HttpClient and builder shares one connection pool and one dispatcher.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient();

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public void post(String url, RequestParams params, final ResponseCallback callback) {
        // Example: a 404 reply reaches onFailure(404, body), a 204 reaches onSuccess, and a
        // dropped connection reaches onError.
        PostFormBuilder builder = post().url(url);
        // HashMap iteration order is not defined, so the form fields may go out in any order.
        for (Map.Entry<String, Object> entry : params.getMap().entrySet()) {
            builder.addParams(entry.getKey(), String.valueOf(entry.getValue()));
        }
        builder.enqueue(new MainThreadCallback() {
            @Override
            void done(Call call, int code, String body, IOException e) {
                if (e != null) {
                    callback.onError(e);
                } else if (code >= 200 && code < 300) {
                    callback.onSuccess(body);
                } else {
                    callback.onFailure(code, body);
                }
            }
        });
    }

    public static class PostFormBuilder {
        private final Request.Builder request = new Request.Builder();
        private final FormBody.Builder form = new FormBody.Builder();

        public PostFormBuilder url(String url) {
            request.url(url);
            return this;
        }

        public PostFormBuilder addParams(String key, String value) {
            form.add(key, value);
            return this;
        }

        public PostFormBuilder addHeader(String key, String value) {
            request.addHeader(key, value);
            return this;
        }

        /**
         * Returns the same builder unchanged. It exists only so call chains can read
         * build().execute(...).
         */
        public PostFormBuilder build() {
            return this;
        }

        public void execute(final StringCallback callback) {
            enqueue(new MainThreadCallback() {
                @Override
                void done(Call call, int code, String body, IOException e) {
                    // Turns a non-2xx reply into an error such as "HTTP 500", and the response
                    // body is dropped in that case.
                    if (e == null && (code < 200 || code >= 300)) {
                        e = new IOException("HTTP " + code);
                    }
                    if (e != null) {
                        callback.onError(call, e);
                    } else {
                        callback.onResponse(body);
                    }
                }
            });
        }

        void enqueue(Callback callback) {
            // Assembles the request only at this point, so all url, header and param calls must
            // come first. With no params the request carries an empty form body.
            okHttpClient.newCall(request.post(form.build()).build()).enqueue(callback);
        }
    }

    /** 把结果交给主线程：失败时 e 不为空，否则有状态码和内容 */
    abstract static class MainThreadCallback implements Callback {
        /**
         * Runs on the main thread, so implementations may touch views but should not block.
         */
        abstract void done(Call call, int code, String body, IOException e);

        @Override
        public void onFailure(Call call, IOException e) {
            // No response exists, so the code is reported as 0.
            post(call, 0, null, e);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try {
                // The body is read here on OkHttp's thread, so the main thread never does network
                // I/O. A failure while reading is reported like a network failure, with code 0.
                post(call, response.code(), response.body().string(), null);
            } catch (IOException e) {
                post(call, 0, null, e);
            }
        }

        private void post(final Call call, final int code, final String body, final IOException e) {
            // Each result gets its own Handler on the main looper, so done runs on the main thread
            // whichever thread OkHttp used.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    done(call, code, body, e);
                }
            });
        }
    }
}
