/*
 * Keeps the running Application in a static field and opens the "config" preferences at startup.
 * LoginActivity writes uid and phone there, and the fragments read the phone to decide whether the
 * user is logged in.
 */
package com.peltarex.wwwv1.global;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * 应用入口，保存登录信息
 */
public class LocalApplication extends Application {
    private static LocalApplication instance;
    /**
     * Set in onCreate, which Android runs before any activity starts, so screens can read it
     * directly.
     */
    public static SharedPreferences sharedPreferences;
    /** 首页请求带上的来源，没有来源时为空 */
    public String toFrom = "";

    public static LocalApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
    }
}
