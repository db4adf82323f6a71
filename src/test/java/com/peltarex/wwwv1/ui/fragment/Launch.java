/*
 * Starts the stub server and the app, then prints what the home page shows to standard output.
 * That covers banners with their locations, notices, the package line, packages with rates, three
 * week titles and goods with prices. It reads FragHome's fields directly and reaches the private
 * middleBanners list by reflection. It asserts nothing and fails only if a step throws. It stops
 * the server itself, since it has no tearDown.
 */
package com.peltarex.wwwv1.ui.fragment;

import android.widget.ListAdapter;
import android.widget.TextView;

import com.peltarex.wwwv1.bean.GoodsList;
import com.peltarex.wwwv1.bean.HomeBannerBean;
import com.peltarex.wwwv1.bean.OilCardPackageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The host's part of the start: runs the server stand-in and the app, and prints what the home
 * page shows. Run it with mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        Helpers.startServer(Helpers.DATA);
        FragHome home = Helpers.page(Helpers.start().get(), FragHome.class);
        for (HomeBannerBean banner : home.bannerList) {
            System.out.println("banner: " + banner.getTitle() + " " + banner.getLocation());
        }
        for (int i = 0; i < home.marqueeView.getChildCount(); i++) {
            System.out.println("notice: " + ((TextView) home.marqueeView.getChildAt(i)).getText());
        }
        System.out.println(home.tv_home_package.getText());
        for (OilCardPackageBean item : home.packages) {
            System.out.println("package: " + item.getName() + " " + item.getRate());
        }
        // middleBanners is private, so it is read by reflection; its elements are cast to
        // HomeBannerBean when printed.
        Field middleBanners = FragHome.class.getDeclaredField("middleBanners");
        middleBanners.setAccessible(true);
        List<?> week = (List<?>) middleBanners.get(home);
        // Prints only indexes 2 to 4, so a list with fewer than five entries throws
        // IndexOutOfBoundsException.
        for (int i = 2; i <= 4; i++) {
            System.out.println("week: " + ((HomeBannerBean) week.get(i)).getTitle());
        }
        ListAdapter goods = home.lv_homeGood.getAdapter();
        for (int i = 0; i < goods.getCount(); i++) {
            // The cast relies on the goods adapter returning GoodsList items.
            GoodsList item = (GoodsList) goods.getItem(i);
            System.out.println("goods: " + item.getName() + " ¥" + item.getPrice());
        }
        Helpers.stopServer();
    }
}
