/*
 * Shared support for the fragment tests. It owns one static StubServer, starts MainActivity under
 * Robolectric, and syncs with the app's network calls. It does this by polling the OkHttp
 * dispatcher held in HttpClient, then idling the main looper so the queued answer callbacks run.
 * Tests call startServer before start, and drain at the end so that no request outlives its test.
 * The other methods fake pulls and taps and report which activity a tap opened.
 */
package com.peltarex.wwwv1.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.peltarex.wwwv1.StubServer;
import com.peltarex.wwwv1.api.http.HttpClient;
import com.peltarex.wwwv1.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Starts the server stand-in and the app, and idles the main looper until the answers are in. */
final class Helpers {
    static final String DATA = "stubs/server/data.json";
    static StubServer server;

    /** Starts the stand-in on a data file, in place of one that runs. */
    static void startServer(String dataFile) throws IOException {
        // Stops any running server first, so a test that switches to a second data file replaces
        // the first server instead of leaving it running.
        stopServer();
        server = new StubServer(dataFile);
    }

    static void stopServer() {
        // Does nothing when no server is running, so it can be called before any start.
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Lets every request under way answer and runs the answers; each test ends with it. */
    static void drain() throws Exception {
        // Order matters: the looper is idled only after every call has answered. Idling earlier
        // would leave callbacks that are posted later unrun.
        awaitAnswers();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until every request under way has answered; the answers wait on the main looper. */
    static void awaitAnswers() throws Exception {
        // Reads HttpClient's private okHttpClient by reflection; get(null) works only because the
        // field is static.
        Field client = HttpClient.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
        // A 20-second deadline turns a hung request into a test failure instead of a blocked run.
        // The loop polls every 10 ms.
        long end = System.currentTimeMillis() + 20000;
        // Queued calls are counted as well as running ones, because a call waiting in the
        // dispatcher has not started yet and would be missed by runningCallsCount alone.
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("requests still under way");
            }
            Thread.sleep(10);
        }
    }

    /** Starts the app and waits until the home page has its answers. */
    static ActivityController<MainActivity> start() throws Exception {
        // setup() takes the activity through create, start, resume and visible. drain then waits
        // for every request those steps sent and runs their answers.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        drain();
        return controller;
    }

    /** Does what a pull does: shows the spinner and calls the refresh listener. */
    static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // mListener is where SwipeRefreshLayout keeps its OnRefreshListener. Calling it directly
        // skips a drag gesture, and setRefreshing(true) comes first so the page sees the spinner
        // state a real pull would leave.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Returns the first attached fragment of the given type, or null when none is attached.
     */
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The opened screen's class name, without the package. */
    static String screen(Intent intent) {
        // For example, a short class name ".ui.activity.LoginActivity" becomes "LoginActivity". A
        // null intent, or one with no component such as a dial intent, throws NullPointerException
        // here.
        return intent.getComponent().getShortClassName().replace(".ui.activity.", "");
    }

    /** Clicks the view and returns the screen it opened, or null. */
    static Intent click(Activity activity, View view) {
        view.performClick();
        // Idles so that anything the click handler posts to the main looper runs before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started since the last read. It returns null when the click opened nothing.
        return shadowOf(activity).getNextStartedActivity();
    }
}
