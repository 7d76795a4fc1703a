package com.selvovo.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class LessonPagesTest {

    /**
     * Opens the section's menu as the main menu does, taps the lesson's button, checks the page
     * that opens and the asset behind it, then goes back to the menu and from there to the main menu.
     */
    private static void opensLessonAndGoesBack(Class<? extends Activity> menuType,
                                               Class<? extends Activity> pageType, int button,
                                               String asset) throws Exception {
        Activity menu = Robolectric.buildActivity(menuType).setup().get();

        // No interstitial loads, so the tap opens the page at once.
        menu.findViewById(button).performClick();
        Intent intent = Screens.started(menu, pageType);
        assertEquals(button, intent.getIntExtra("Key", 0));
        Activity page = Robolectric.buildActivity(pageType, intent).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open(asset)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>"));
        }

        page.onBackPressed();
        Screens.started(page, menuType);
        assertTrue(page.isFinishing());

        // An interstitial that fails to show still lets the tap through, and is dropped, so the
        // next tap goes straight on.
        Screens.giveAdThatFailsToShow(menu);
        menu.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(button, Screens.started(menu, pageType).getIntExtra("Key", 0));
        menu.findViewById(button).performClick();
        Screens.started(menu, pageType);

        menu.onBackPressed();
        Screens.started(menu, MainActivity.class);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void basicGrammar() throws Exception {
        opensLessonAndGoesBack(BasicEGActivity.class, WebViewBEActivity.class,
                R.id.btn18, "basic/be_18.html");
    }

    @Test
    public void tenses() throws Exception {
        opensLessonAndGoesBack(LearnETensesActivity.class, WebTensesActivity.class,
                R.id.btn14, "tenses/et_14.html");
    }

    @Test
    public void improveSpeaking() throws Exception {
        opensLessonAndGoesBack(ImproveESpeakingActivity.class, WebImproveEngActivity.class,
                R.id.btn22, "improve/ies_22.html");
    }

    @Test
    public void speakFluently() throws Exception {
        opensLessonAndGoesBack(SpeakEFluentlyActivity.class, WebSpeakingEFActivity.class,
                R.id.btn24, "speaking/sef_24.html");
    }

    @Test
    public void conversation() throws Exception {
        opensLessonAndGoesBack(ConversationActivity.class, WebViewConversatinActivity.class,
                R.id.btn55, "conversation/ec_55.html");
    }

    @Test
    public void pageWithNoKnownKeyLoadsNothing() {
        // The basic grammar menu's code handles btn19 to btn24, its page screen only btn1 to btn18.
        Intent unknown = new Intent().putExtra("Key", R.id.btn19);
        for (Intent intent : new Intent[]{new Intent(), unknown}) {
            WebViewBEActivity page = Robolectric.buildActivity(WebViewBEActivity.class, intent).setup().get();
            assertNull(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }
}
