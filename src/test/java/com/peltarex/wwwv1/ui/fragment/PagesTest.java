/*
 * Covers the find and person tabs of MainActivity. It checks where each button leads, logged out
 * and in, what the person page's phone line shows and when it changes, and that destroying the
 * activity clears every fragment's bound views. Login is faked by writing uid and phone straight
 * to shared preferences. Tabs are switched by clicking their radio buttons. Taps go through
 * Helpers.click, so each started intent is read once.
 */
package com.peltarex.wwwv1.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.global.LocalApplication;
import com.peltarex.wwwv1.ui.activity.MainActivity;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The find and person pages' taps, the person page's phone line, and unbinding. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Helpers.startServer(Helpers.DATA);
        controller = Helpers.start();
        // The controller is kept so a test can drive the activity to destroy.
        activity = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        Helpers.drain();
    }

    private Intent tap(int id) {
        return Helpers.click(activity, activity.findViewById(id));
    }

    /** The screen that a tap opens; a login screen must be opened for a result. */
    private String open(int id) {
        // For a login screen, the for-result record is also removed, so later checks start from an
        // empty list.
        String screen = Helpers.screen(tap(id));
        if (screen.equals("LoginActivity")) {
            assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        }
        return screen;
    }

    private static void logIn() {
        // commit() writes both keys before the next tap, so the following clicks already see a
        // logged-in user.
        LocalApplication.sharedPreferences.edit().putString("uid", "10001").putString("phone", "13800000000").commit();
    }

    @Test
    public void findButtons() {
        // Switches to the find tab first, so its views are attached and findViewById can reach
        // them.
        tap(R.id.rb_find);
        Intent safe = tap(R.id.ib_find_safe);
        assertEquals("http://m.app.example/safe", safe.getStringExtra("URL"));
        assertEquals("安全保障", safe.getStringExtra("TITLE"));
        assertEquals("RegisterActivity", open(R.id.iv_new));
        assertEquals("LoginActivity", open(R.id.iv_oil_pay));
        assertEquals("LoginActivity", open(R.id.ib_find_mall));
        logIn();
        // Once logged in, the oil pay button opens its screen with money 1000 instead of the login
        // screen.
        assertEquals(1000, tap(R.id.iv_oil_pay).getIntExtra("money", 0));
        assertEquals("MallHomeActivity", open(R.id.ib_find_mall));
    }

    @Test
    public void personRowsAndPhone() {
        tap(R.id.rb_person);
        PersonFragment person = Helpers.page(activity, PersonFragment.class);
        assertEquals("未登录", person.tvPhone.getText().toString());
        assertEquals("LoginActivity", open(R.id.ll_coupons));
        assertEquals("LoginActivity", open(R.id.img_avatar));
        Intent about = tap(R.id.tv_about);
        assertEquals("http://m.app.example/about", about.getStringExtra("URL"));
        assertEquals("关于我们", about.getStringExtra("TITLE"));
        Intent question = tap(R.id.tv_question);
        assertEquals("http://m.app.example/question", question.getStringExtra("URL"));
        assertEquals("常见问题", question.getStringExtra("TITLE"));
        // A dial intent has no component, so Helpers.screen cannot be used here; its action and
        // tel: data are checked instead.
        Intent dial = tap(R.id.tv_call_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        tap(R.id.img_to_login);
        // The login request is kept, the login is faked, and the result is fed back by hand; the
        // phone line must then show the stored number.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        logIn();
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        assertEquals("13800000000", person.tvPhone.getText().toString());

        // ids and screens are parallel arrays; both the avatar and the settings row open
        // SettingActivity.
        int[] ids = {R.id.img_avatar, R.id.img_message, R.id.ll_oilcard, R.id.tv_oilcard, R.id.ll_coupons,
                R.id.tv_oilcard_order, R.id.ll_add_oilcard, R.id.tv_phone_recharge, R.id.tv_mall_order,
                R.id.ll_person_safe, R.id.tv_setting};
        String[] screens = {"SettingActivity", "MessageActivity", "MyOilCardActivity", "MyOilCardActivity",
                "CouponActivity", "OilCardOrderActivity", "AddOilCardActivity", "PhoneRechargeActivity",
                "MallOrderActivity", "SafeActivity", "SettingActivity"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i], open(ids[i]));
        }
    }

    @Test
    public void phoneLineFollowsTheTabAndAPull() throws Exception {
        tap(R.id.rb_person);
        PersonFragment person = Helpers.page(activity, PersonFragment.class);
        logIn();
        // Leaving and returning to the person tab must re-read the stored phone into the line.
        tap(R.id.rb_home);
        tap(R.id.rb_person);
        assertEquals("13800000000", person.tvPhone.getText().toString());
        // Clearing the preferences logs out. The pull alone, with no drain, must reset the line to
        // the logged-out text and end the refresh state.
        LocalApplication.sharedPreferences.edit().clear().commit();
        Helpers.pull(person.refreshLayout);
        assertEquals("未登录", person.tvPhone.getText().toString());
        assertEquals(RefreshState.None, person.refreshLayout.getState());
    }

    @Test
    public void destroyUnbindsEveryPage() {
        tap(R.id.rb_find);
        tap(R.id.rb_person);
        FragHome home = Helpers.page(activity, FragHome.class);
        FindFragment find = Helpers.page(activity, FindFragment.class);
        PersonFragment person = Helpers.page(activity, PersonFragment.class);
        // Runs the full pause, stop and destroy sequence. Each fragment's bound view fields must
        // then be null.
        controller.pause().stop().destroy();
        assertNull(home.rpvBanner);
        assertNull(find.ibFindMall);
        assertNull(person.tvPhone);
        try {
            // A second unbind throws IllegalStateException with this message, which shows the find
            // page had already released its bindings.
            find.unbinder.unbind();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Bindings already cleared.", e.getMessage());
        }
    }
}
