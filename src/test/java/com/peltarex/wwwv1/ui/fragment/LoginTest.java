/*
 * Fills LoginActivity's form and submits it to the stub server, then checks what a sign-in leaves
 * behind. On success the activity finishes with RESULT_OK, and uid and phone are stored in
 * LocalApplication's shared preferences. The home page, once handed the result, hides its register
 * banner and lets the package shortcut through. A wrong password and an empty phone store nothing,
 * and only the wrong password reaches the server.
 */
package com.peltarex.wwwv1.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.global.LocalApplication;
import com.peltarex.wwwv1.ui.activity.LoginActivity;
import com.peltarex.wwwv1.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Signing in against the stand-in stores the user and unlocks the home page's shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() throws Exception {
        Helpers.startServer(Helpers.DATA);
    }

    @After
    public void tearDown() throws Exception {
        Helpers.drain();
    }

    private static LoginActivity login(String phone, String password) throws Exception {
        // Each call builds a new LoginActivity, fills both fields and clicks the button, then
        // drains so the server's answer has been applied before returning.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        Helpers.drain();
        return activity;
    }

    @Test
    public void signingInUnlocksHome() throws Exception {
        MainActivity main = Helpers.start().get();
        FragHome home = Helpers.page(main, FragHome.class);
        Helpers.click(main, home.ivTaocan);
        // Keeps the for-result request from the logged-out tap, because the two activities are
        // built separately and the result has to be passed back to MainActivity by hand.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();

        LoginActivity login = login("13800000000", "123456");
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("10001", LocalApplication.sharedPreferences.getString("uid", ""));
        assertEquals("13800000000", LocalApplication.sharedPreferences.getString("phone", ""));

        // Feeds RESULT_OK back as if the login screen had returned to MainActivity, which then
        // toasts and updates the home page.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.img_new_regist.getVisibility());
        assertEquals("AtyOilSlow", Helpers.screen(Helpers.click(main, home.ivTaocan)));
        // A freshly started app reads the stored login as well, so its home page hides the
        // register banner from the start.
        assertEquals(View.GONE, Helpers.page(Helpers.start().get(), FragHome.class).img_new_regist.getVisibility());
    }

    @Test
    public void wrongOrEmptyFieldsStoreNothing() throws Exception {
        // A wrong password leaves the login screen open.
        assertFalse(login("13800000000", "654321").isFinishing());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // An empty phone is rejected with its own toast.
        login("", "123456");
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        // One hit on the login endpoint across both attempts shows that the empty-phone attempt
        // never reached the server.
        assertEquals(1, (int) Helpers.server.hits.get("/login/doLogin.dos"));
        SharedPreferences prefs = LocalApplication.sharedPreferences;
        // Neither failed attempt left a uid or a phone in shared preferences.
        assertFalse(prefs.contains("uid") || prefs.contains("phone"));
    }
}
