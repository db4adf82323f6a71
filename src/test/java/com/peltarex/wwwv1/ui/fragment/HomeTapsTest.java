/*
 * Checks that each tappable part of the home page starts the expected activity with the expected
 * extras, using the default data file. setUp starts the server and the app and finds FragHome.
 * Each test taps views by id, or through FragHome's fields for the banner, the package list and
 * the goods list, and inspects the started Intent. Shortcuts are tapped once logged out, expecting
 * the login screen, and again after a phone number is stored, expecting their own screens. One
 * test serves fewer middle banners to check the toast shown instead.
 */
package com.peltarex.wwwv1.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.global.LocalApplication;
import com.peltarex.wwwv1.ui.activity.AtyOilSlow;
import com.peltarex.wwwv1.ui.activity.MainActivity;
import com.peltarex.wwwv1.ui.activity.MallClassifyActivity;
import com.peltarex.wwwv1.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Each tap on the home page opens its screen with FragHome's extras. */
@RunWith(RobolectricTestRunner.class)
public class HomeTapsTest {
    private MainActivity activity;
    private FragHome home;

    @Before
    public void setUp() throws Exception {
        Helpers.startServer(Helpers.DATA);
        // Helpers.start has already drained, so FragHome's lists hold the server's data before any
        // test body runs.
        activity = Helpers.start().get();
        home = Helpers.page(activity, FragHome.class);
    }

    @After
    public void tearDown() throws Exception {
        // Lets requests started by taps finish before the next test starts a new server.
        Helpers.drain();
    }

    private Intent tap(int id) {
        // Returns null when the tap opens nothing; passing that to Helpers.screen would throw.
        return Helpers.click(activity, activity.findViewById(id));
    }

    private Intent tapBanner() {
        // Sends a raw down and up at (10, 10), 50 ms apart, to the banner's own touch handling.
        // The started activity is read right away, without idling the looper.
        long now = SystemClock.uptimeMillis();
        home.rpvBanner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        home.rpvBanner.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bannersAndNoticeOpenTheirPages() {
        Intent first = tapBanner();
        assertEquals("WebViewActivity", Helpers.screen(first));
        assertEquals("http://m.app.example/page?id=1&app=true", first.getStringExtra("URL"));
        assertEquals("注册送礼", first.getStringExtra("TITLE"));
        assertEquals("立即注册", first.getStringExtra("HTM"));
        // The first banner also carries a BANNER marker extra besides URL, TITLE and HTM.
        assertEquals("banner", first.getStringExtra("BANNER"));
        // The banner view's first child is its ViewPager. Moving it without animation changes
        // which banner the next tap lands on.
        ViewPager pager = (ViewPager) home.rpvBanner.getChildAt(0);
        pager.setCurrentItem(1, false);
        Intent second = tapBanner();
        assertEquals("http://m.app.example/page?id=2&app=true", second.getStringExtra("URL"));
        // The second banner opens a page but carries no HTM extra.
        assertNull(second.getStringExtra("HTM"));
        pager.setCurrentItem(2, false);
        // The third banner opens nothing, so tapBanner returns null.
        assertNull(tapBanner());

        Intent notice = tap(R.id.img_notice);
        assertEquals("http://m.app.example/notice?upgrade=1&app=true", notice.getStringExtra("URL"));
    }

    @Test
    public void shortcutsNeedALogin() {
        // ids here and screens below are parallel arrays: screens[i] is what ids[i] opens once
        // logged in.
        int[] ids = {R.id.iv_taocan, R.id.iv_zc, R.id.iv_yklq, R.id.iv_phone, R.id.iv_week_mflk, R.id.iv_week_jyth};
        for (int id : ids) {
            assertEquals("LoginActivity", Helpers.screen(tap(id)));
            // Each logged-out tap must also have been started for a result. Reading that record
            // removes it, so the next loop pass checks only its own tap.
            assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        }
        // Only a phone number is written to shared preferences, with commit() so it is stored
        // before the next taps; in this test that is enough for the same shortcuts to skip the
        // login screen.
        LocalApplication.sharedPreferences.edit().putString("phone", "13800000000").commit();
        String[] screens = {"AtyOilSlow", "OilCardImmediateActivity", "PhoneRechargeActivity", "MallHomeActivity", "OilCardBuyActivity", "AtyOilSlow"};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = tap(ids[i]);
            assertEquals(screens[i], Helpers.screen(intent));
            // Screens starting with OilCard must carry money 1000. AtyOilSlow, opened by both the
            // first and the last shortcut, must carry type "1".
            if (screens[i].startsWith("OilCard")) {
                assertEquals(1000, intent.getIntExtra("money", 0));
            } else if (screens[i].equals("AtyOilSlow")) {
                assertEquals("1", intent.getStringExtra("type"));
            }
        }
    }

    @Test
    public void picksPackagesAndGoodsOpenTheirScreens() {
        String[] names = {"数码", "家居", "食品"};
        int[] ids = {R.id.iv_week_one, R.id.iv_week_two, R.id.iv_week_three};
        // The three week picks open MallClassifyActivity in order with category ids 13, 14 and 15.
        // For example, i = 2 expects cid 15 and the third name.
        for (int i = 0; i < 3; i++) {
            Intent intent = tap(ids[i]);
            assertEquals("MallClassifyActivity", Helpers.screen(intent));
            assertEquals(names[i], intent.getStringExtra("name"));
            assertEquals(13 + i, intent.getIntExtra("cid", 0));
        }
        assertEquals("http://m.app.example/invitation", tap(R.id.iv_week_yqhy).getStringExtra("URL"));
        assertEquals("1", tap(R.id.ll_home_package).getStringExtra("type"));
        assertEquals("RegisterActivity", Helpers.screen(tap(R.id.img_new_regist)));

        // rv_package is a RecyclerView and only creates child views during a layout pass.
        // Measuring with a 0 (unspecified) spec and laying out at 1000 by 400 makes getChildAt(1)
        // non-null.
        home.rv_package.measure(0, 0);
        home.rv_package.layout(0, 0, 1000, 400);
        assertEquals("AtyOilSlow", Helpers.screen(Helpers.click(activity, home.rv_package.getChildAt(1))));
        // Clicks position 1 with a null view and id 1. The second goods item must open
        // MallDetailsActivity with pid 102.
        home.lv_homeGood.performItemClick(null, 1, 1);
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals("MallDetailsActivity", Helpers.screen(goods));
        assertEquals(102, goods.getIntExtra("pid", 0));
    }

    @Test
    public void picksWaitForSixMiddleBanners() throws Exception {
        // Reads the default data file as UTF-8, keeps only the first five middlebanners, and
        // serves the result from a temporary file. The page then gets one fewer than the six it
        // waits for.
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(Helpers.DATA)), "UTF-8"));
        data.put("middlebanners", data.getJSONArray("middlebanners").subList(0, 5));
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toJSONString().getBytes("UTF-8"));
        // startServer stops the server setUp started, so the app started next reads the shortened
        // data.
        Helpers.startServer(file.toString());
        activity = Helpers.start().get();
        // With five middle banners the second week pick opens nothing and shows the loading toast
        // instead.
        assertNull(tap(R.id.iv_week_two));
        assertEquals("数据加载中...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void targetScreensShowTheirTitles() {
        // Starts the target activities directly with hand-built intents, checking that each reads
        // its extras: TITLE and URL for the web page, name for the category.
        Intent web = new Intent(activity, WebViewActivity.class).putExtra("URL", "http://a.example").putExtra("TITLE", "活动");
        Activity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("活动", page.getTitle());
        // The cast relies on the web activity's content root being the WebView itself.
        WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://a.example", shadowOf(view).getLastLoadedUrl());
        Intent classify = new Intent(activity, MallClassifyActivity.class).putExtra("name", "数码");
        assertEquals("数码", Robolectric.buildActivity(MallClassifyActivity.class, classify).setup().get().getTitle());
        // AtyOilSlow is built with no extras and still has a fixed title.
        assertEquals("加油套餐", Robolectric.buildActivity(AtyOilSlow.class).setup().get().getTitle());
    }
}
