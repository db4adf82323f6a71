/*
 * Checks what FragHome shows from the default data, that a pull sends the home requests again and
 * ends its spinner, how connection and data failures are toasted, and that answers arriving after
 * the activity is destroyed do not crash it. Each test sets up its own server, or none, before
 * starting the app, and tearDown drains what is left. StubServer.hits counts requests per path,
 * which shows which endpoints a pull repeats.
 */
package com.peltarex.wwwv1.ui.fragment;

import static org.junit.Assert.*;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.peltarex.wwwv1.ui.activity.MainActivity;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

/** The home page shows the server's answers, loads again on a pull and reports errors. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @After
    public void tearDown() throws Exception {
        Helpers.drain();
    }

    private FragHome startHome() throws Exception {
        return Helpers.page(Helpers.start().get(), FragHome.class);
    }

    @Test
    public void showsTheAnswers() throws Exception {
        Helpers.startServer(Helpers.DATA);
        FragHome home = startHome();
        // The counts come from the default data file: three banners, three notices, four packages
        // and four goods.
        assertEquals(3, ((ViewPager) home.rpvBanner.getChildAt(0)).getAdapter().getCount());
        assertEquals(3, home.marqueeView.getChildCount());
        assertEquals(4, home.rv_package.getAdapter().getItemCount());
        // Packages keep the data file's order: the first and the fourth names are checked.
        assertEquals("24个月套餐", home.packages.get(0).getName());
        assertEquals("6个月套餐", home.packages.get(3).getName());
        assertEquals("按月充值 超值折扣 低至9.5折", home.tv_home_package.getText().toString());
        assertEquals(4, home.lv_homeGood.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.img_notice.getVisibility());
    }

    @Test
    public void pullLoadsAgainAndEnds() throws Exception {
        Helpers.startServer(Helpers.DATA);
        FragHome home = startHome();
        Helpers.pull(home.refreshLayout);
        Helpers.drain();
        // One start plus one pull gives two hits on these three endpoints but only one on the shop
        // index, so a pull does not request it again. A path never hit returns null, and the int
        // cast would then throw.
        assertEquals(2, (int) Helpers.server.hits.get("/index/index.dos"));
        assertEquals(2, (int) Helpers.server.hits.get("/shop/hotList.dos"));
        assertEquals(2, (int) Helpers.server.hits.get("/activity/getAllActivity.dos"));
        assertEquals(1, (int) Helpers.server.hits.get("/shop/index.dos"));
        // The refresh state is back to None once the pull's answers have been handled.
        assertEquals(RefreshState.None, home.refreshLayout.getState());
    }

    @Test
    public void errorsAreToasted() throws Exception {
        // With no server the requests fail to connect, and the latest toast is the network-check
        // text.
        Helpers.stopServer();
        startHome();
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());

        Path data = Files.createTempFile("data", ".json");
        // Serves only an empty activities list, so the server answers but the home data is absent,
        // and the expected toast differs from the no-server case.
        Files.write(data, "{\"activities\": []}".getBytes("UTF-8"));
        Helpers.startServer(data.toString());
        startHome();
        assertEquals("系统异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answersAfterLeavingDoNotCrash() throws Exception {
        Helpers.stopServer();
        // Takes the connections and holds them unanswered until the page is gone, then drops them
        ServerSocket held = new ServerSocket(18089, 50, InetAddress.getByName("127.0.0.1"));
        // The activity is destroyed while its requests are still pending, so their failures arrive
        // after the page is gone.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        held.close();
        // Closing drops the held connections, and drain runs the failure callbacks, which still
        // toast.
        Helpers.drain();
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());

        Helpers.startServer(Helpers.DATA);
        ActivityController<MainActivity> controller = Helpers.start();
        Helpers.pull(Helpers.page(controller.get(), FragHome.class).refreshLayout);
        // Waits for the pull's answers without idling, so they are still queued on the looper when
        // the activity is destroyed on the next line; drain then delivers them to a destroyed
        // page.
        Helpers.awaitAnswers();
        controller.destroy();
        Helpers.drain();
    }
}
