/*
 * Takes a phone and password, rejects empty input with a toast, and posts them as a form through
 * HttpClient.post().execute. The JSON reply decides the outcome. On success it stores uid and
 * phone in LocalApplication's preferences, sets RESULT_OK and closes, so the fragment that started
 * it for a result can refresh. Otherwise it shows the server's errorMsg.
 */
package com.peltarex.wwwv1.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.api.http.HttpClient;
import com.peltarex.wwwv1.api.http.callback.StringCallback;
import com.peltarex.wwwv1.global.LocalApplication;
import com.peltarex.wwwv1.utils.StringUtil;
import com.peltarex.wwwv1.utils.ToastUtil;

import okhttp3.Call;

/**
 * 登录，成功后保存 uid 和 phone
 */
public class LoginActivity extends Activity {
    private EditText etPhone;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Only the phone is trimmed. Spaces around the password are kept and sent.
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(password)) {
            ToastUtil.show("请输入手机号和密码");
            return;
        }
        HttpClient.post()
                .url("http://m.app.example/login/doLogin.dos")
                .addParams("phone", phone)
                .addParams("password", password)
                .build()
                .execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                // Runs on the main thread, as StringCallback promises, so the toast and finish
                // below are allowed here.
                JSONObject json = JSON.parseObject(response);
                // fastjson returns false for a missing key, so a reply without "success" is
                // treated as a failure.
                if (json.getBooleanValue("success")) {
                    JSONObject map = json.getJSONObject("map");
                    // apply writes to disk later, but the new values are visible in memory at
                    // once. The fragment reading "phone" right after finish therefore already sees
                    // it.
                    LocalApplication.sharedPreferences.edit()
                            .putString("uid", map.getString("uid"))
                            .putString("phone", map.getString("phone"))
                            .apply();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.show(json.getString("errorMsg"));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Every onError cause lands here, including network failures and non-2xx replies
                // from the server, and all get the same message.
                ToastUtil.show("请检查网络");
            }
        });
    }
}
