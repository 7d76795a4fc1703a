/*
 * Keeps its own stack of Robolectric activity controllers in task, whose top is the screen
 * current() returns. start opens the launch intent, polls settle until the first screen is no
 * longer on top or SPLASH_TIMEOUT_MS passes, then replays the taps, settling and printing after
 * each. settle applies what the top screen started or finished through open and the lifecycle
 * calls, and print reads the top screen's view tree through collect.
 */
package com.selvovo.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Starts the app the way Android would, with Robolectric as its host: the manifest's MAIN/LAUNCHER
 * activity first, then whatever the current screen starts. The taps in the system property "taps"
 * (view id names, clicked, or "back") follow, and after each step the screen is printed. It is not
 * one of the tests: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * With 10 ms sleeps this allows roughly 3000 polls; once it expires, the taps run against
     * whatever screen is on top.
     */
    private static final long SPLASH_TIMEOUT_MS = 30_000;

    /** The task's activities, the current one on top. */
    private final Deque<ActivityController<? extends Activity>> task = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        print("start");
        // The splash counts on a thread of its own and posts each step to the main looper.
        long deadline = System.currentTimeMillis() + SPLASH_TIMEOUT_MS;
        Activity splash = current();
        // Compared by identity, so the loop also ends when settle empties the task and current()
        // returns null.
        while (current() == splash && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            settle();
        }
        print("splash done");
        String taps = System.getProperty("taps", "").trim();
        // The isEmpty check is needed because splitting an empty string yields one empty token;
        // "btn1 back" gives the two steps btn1 and back.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\s+")) {
            if (tap.equals("back")) {
                current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                // getIdentifier returns 0 for an unknown name; either way a missing view skips the
                // step without settling or printing.
                int id = app.getResources().getIdentifier(tap, "id", app.getPackageName());
                View view = id == 0 ? null : current().findViewById(id);
                if (view == null) {
                    System.out.println("no view " + tap + " on this screen");
                    continue;
                }
                view.performClick();
            }
            settle();
            print(tap);
        }
    }

    private Activity current() {
        return task.isEmpty() ? null : task.peek().get();
    }

    /** Runs the main looper, then starts what the current screen started and drops what finished. */
    private void settle() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = current();
        if (activity == null) {
            return;
        }
        // getNextStartedActivity takes the intent off the shadow's queue, so each started intent
        // is handled once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        boolean finishing = activity.isFinishing();
        if (next == null && !finishing) {
            return;
        }
        if (next != null) {
            // The splash's intent to MainActivity carries this flag, so afterwards MainActivity is
            // the only screen in the task.
            boolean clearTask = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            if (clearTask) {
                while (!task.isEmpty()) {
                    task.pop().pause().stop().destroy();
                }
            } else if (finishing) {
                task.pop().pause().stop().destroy();
            } else {
                // Started without finishing, as the main menu does when it opens a section: the
                // screen stays underneath, stopped but not destroyed.
                task.peek().pause().stop();
            }
            open(next);
        } else {
            task.pop().pause().stop().destroy();
            if (!task.isEmpty()) {
                task.peek().restart().start().resume();
            }
        }
        // Repeats because the screen just opened or resumed may itself have started or finished
        // something; recursion stops on a pass where neither holds.
        settle();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // The intent must name its class; forName throws if that class is absent, and asSubclass
        // throws if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        task.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void print(String step) {
        Activity activity = current();
        System.out.println("== after " + step + ": "
                + (activity == null ? "the app has closed" : activity.getClass().getSimpleName()));
        if (activity == null) {
            return;
        }
        List<String> texts = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, urls);
        if (!texts.isEmpty()) {
            System.out.println("   buttons: " + String.join(" | ", texts));
        }
        for (String url : urls) {
            System.out.println("   page: " + url);
        }
    }

    private void collect(View view, List<String> texts, List<String> urls) {
        // Only the button's own visibility is checked, not its parents'; each entry reads as its
        // id name, empty for NO_ID, then its quoted text.
        if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            texts.add(name + " \"" + ((Button) view).getText() + "\"");
        } else if (view instanceof WebView) {
            urls.add(String.valueOf(shadowOf((WebView) view).getLastLoadedUrl()));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, urls);
            }
        }
    }
}
