/*
 * Robolectric tests of the launch flow: the launcher opens splash, which shows a spinner, then
 * after 1900 ms starts MainActivity when online or shows an offline message with a retry that
 * restarts splash. Tests set network state on the shared shadow network before launching or before
 * calling hasInternetConnection. launch records a start time, and after advances the main looper
 * to a moment measured from it before taking the next activity splash started.
 */
package com.torbetro.panel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Shadow of the application's connectivity manager; state set here before launch is what
     * splash finds when it checks the network.
     */
    ShadowConnectivityManager network = shadowOf(RuntimeEnvironment.getApplication()
            .getSystemService(ConnectivityManager.class));
    long start;

    splash launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torbetro.panel");
        assertEquals(splash.class.getName(), intent.getComponent().getClassName());
        // Taken before setup, so delays splash schedules while starting are measured from the same
        // moment.
        start = SystemClock.uptimeMillis();
        return Robolectric.buildActivity(splash.class, intent).setup().get();
    }

    // What splash started by ms after its start.
    Intent after(splash s, long ms) {
        // Idles only the time still missing up to start plus ms, so calls add up: after(s, 1899)
        // then after(s, 1900) advances one more millisecond, and the second call sees what starts
        // at 1900.
        ShadowLooper.idleMainLooper(start + ms - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        return shadowOf(s).getNextStartedActivity();
    }

    @Test
    public void startShowsSpinnerWithoutActionBar() {
        splash s = launch();
        assertEquals(View.VISIBLE, s.findViewById(R.id.progress).getVisibility());
        assertFalse(s.getSupportActionBar().isShowing());
    }

    @Test
    public void connectedOpensMainActivityAfter1900ms() {
        splash s = launch();
        assertNull(after(s, 1899));
        assertEquals(MainActivity.class.getName(), after(s, 1900).getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test
    public void destroyedEarlyOpensNothing() {
        // Destroyed before any queued task runs; draining delayed tasks afterwards must still
        // start nothing.
        splash s = Robolectric.buildActivity(splash.class).setup().destroy().get();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void offlineShowsMessageAndRetry() {
        network.setActiveNetworkInfo(null);
        splash s = launch();
        assertNull(after(s, 1900));
        assertEquals(View.GONE, s.findViewById(R.id.progress).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.ConnectionView).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.RetryBtn).getVisibility());
    }

    @Test
    public void retryStartsSplashAnew() {
        splash s = launch();
        s.findViewById(R.id.RetryBtn).performClick();
        assertEquals(splash.class.getName(),
                shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    NetworkInfo info(State state) {
        // Only the state varies between cases; connected puts these objects under the wifi, mobile
        // and active slots.
        return ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_ETHERNET, 0, true, state);
    }

    /**
     * All three sources are set on every call, so no value from an earlier case carries into the
     * next; null means that source is absent.
     */
    boolean connected(splash s, NetworkInfo wifi, NetworkInfo mobile, NetworkInfo active) {
        network.setActiveNetworkInfo(active);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        return s.hasInternetConnection();
    }

    @Test
    public void hasInternetConnectionChecksWifiMobileAndActive() {
        splash s = launch();
        NetworkInfo on = info(State.CONNECTED), off = info(State.DISCONNECTED);
        // Any single connected source is enough, while all absent or all disconnected gives false.
        assertTrue(connected(s, on, null, null));
        assertTrue(connected(s, null, on, null));
        assertTrue(connected(s, null, null, on));
        assertFalse(connected(s, null, null, null));
        assertFalse(connected(s, off, off, off));
    }

    @Test
    public void mainActivityShowsPanel() {
        // Builds MainActivity from the intent splash started at 1900 ms.
        WebView web = Robolectric.buildActivity(MainActivity.class, after(launch(), 1900))
                .setup().get().findViewById(R.id.web_view);
        assertEquals("https://panel.torbetro.com/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(web).getWebViewClient());
    }
}
