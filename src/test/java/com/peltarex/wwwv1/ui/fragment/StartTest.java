/*
 * Checks that MainActivity opens with FragHome visible and its main views bound, and that clicking
 * the find and person tab buttons shows each page while hiding the one before it. The server
 * serves the default data so the home requests answer, and tearDown drains them.
 */
package com.peltarex.wwwv1.ui.fragment;

import static org.junit.Assert.*;

import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts on the home page and its tabs show the other two pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void tearDown() throws Exception {
        Helpers.drain();
    }

    @Test
    public void startsOnHomeAndTabsShowFindAndPerson() throws Exception {
        Helpers.startServer(Helpers.DATA);
        MainActivity activity = Helpers.start().get();
        FragHome home = Helpers.page(activity, FragHome.class);
        assertTrue(home.isVisible());
        assertNotNull(home.rpvBanner);
        assertNotNull(home.refreshLayout);
        assertNotNull(home.lv_homeGood);

        // Helpers.click idles the main looper, so any fragment transaction posted by the tab click
        // has run before visibility is checked.
        Helpers.click(activity, activity.findViewById(R.id.rb_find));
        FindFragment find = Helpers.page(activity, FindFragment.class);
        assertTrue(find.isVisible());
        assertFalse(home.isVisible());

        Helpers.click(activity, activity.findViewById(R.id.rb_person));
        assertTrue(Helpers.page(activity, PersonFragment.class).isVisible());
        assertFalse(find.isVisible());
    }
}
