/*
 * Checks on one MainActivity that each of btn1 to btn5 starts its own section screen, which
 * Screens.follow then builds from the started intent.
 */
package com.selvovo.myapplication;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensEachSection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};
        Class<?>[] sections = {BasicEGActivity.class, LearnETensesActivity.class,
                ImproveESpeakingActivity.class, SpeakEFluentlyActivity.class, ConversationActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // follow takes the intent off the queue, so each pass sees only what its own tap
            // started.
            Screens.follow(main, sections[i].asSubclass(Activity.class));
        }
    }
}
