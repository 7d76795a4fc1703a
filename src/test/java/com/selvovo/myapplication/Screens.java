package com.selvovo.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** Starts screens the way the app does: with the intent that the previous screen started. */
final class Screens {

    private Screens() {
    }

    /** The intent that the screen has just started, checked to open the expected screen. */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen that the given one has just started. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /**
     * Hands the screen a loaded interstitial that cannot be shown, as one that has expired: once the
     * main looper runs, it reports the failure to the callback that the screen has set.
     */
    static void giveAdThatFailsToShow(Activity screen) throws ReflectiveOperationException {
        InterstitialAd ad = new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void show(Activity activity) {
                new Handler(Looper.getMainLooper()).post(
                        () -> callback.onAdFailedToShowFullScreenContent(new AdError()));
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }
        };
        Field field = screen.getClass().getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        field.set(screen, ad);
    }
}
