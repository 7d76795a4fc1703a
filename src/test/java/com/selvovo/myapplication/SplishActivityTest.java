/*
 * Drives SplishActivity from the manifest's launch intent, created but never resumed, and lets the
 * counting thread's posted steps through only when countToTheEnd runs the main looper. Each test
 * acts on the splash first, by tapping, pressing back or handing it a failing interstitial, then
 * runs the count and checks through Screens what was started. countsFasterOffline removes the
 * active network before launch, so that state is already in place while the splash is created.
 */
package com.selvovo.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplishActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The splash as the launcher starts it, created but with the main looper not yet run, so that
     * none of the counting thread's steps has reached the screen.
     */
    private SplishActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails at once if the manifest's launcher entry names another screen.
        assertEquals(SplishActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplishActivity.class, launch).create().get();
    }

    /** Runs the main looper until the counting thread has posted its last step. */
    private static void countToTheEnd(SplishActivity splash) throws InterruptedException {
        View counter = splash.findViewById(R.id.tv2);
        // At most 3000 polls of 10 ms, about 30 seconds; the loop stops as soon as tv2 leaves
        // VISIBLE.
        for (int i = 0; i < 3000 && counter.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here, rather than in a later assertion, if the count ran out of time instead of
        // finishing.
        assertEquals(View.GONE, counter.getVisibility());
    }

    @Test
    public void countsToHundredThenOpensMainActivityWithTheTaskCleared() throws Exception {
        SplishActivity splash = launch();
        // Read straight after create, before the looper has run; countsFasterOffline expects 50
        // with no network.
        assertEquals(70, splash.nextStp);
        countToTheEnd(splash);

        ProgressBar bar = splash.findViewById(R.id.pb2);
        assertEquals(100, bar.getProgress());
        assertEquals("100", ((TextView) splash.findViewById(R.id.tv2)).getText().toString());
        assertEquals(View.GONE, bar.getVisibility());
        Intent main = Screens.started(splash, MainActivity.class);
        // Compared as a whole, so any flag other than NEW_TASK and CLEAR_TASK fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapToStartSkipsAhead() throws Exception {
        SplishActivity splash = launch();
        splash.findViewById(R.id.btn_tap_start).performClick();

        Screens.started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // The bar is still showing, so the tap opened MainActivity without waiting for the count
        // to end.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.pb2).getVisibility());
        countToTheEnd(splash);
        // The end of the count does not open MainActivity a second time.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void adThatFailsToShowStillOpensMainActivity() throws Exception {
        SplishActivity splash = launch();
        Screens.giveAdThatFailsToShow(splash);
        splash.findViewById(R.id.btn_tap_start).performClick();
        // Needed because the failing interstitial reports through a post to the main looper; only
        // after that is MainActivity started.
        shadowOf(Looper.getMainLooper()).idle();

        Screens.started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        countToTheEnd(splash);
    }

    @Test
    public void backIsSwallowed() throws Exception {
        SplishActivity splash = launch();
        splash.onBackPressed();

        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        countToTheEnd(splash);
    }

    @Test
    public void countsFasterOffline() throws Exception {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplishActivity splash = launch();

        assertEquals(50, splash.nextStp);
        countToTheEnd(splash);
        Screens.started(splash, MainActivity.class);
    }
}
