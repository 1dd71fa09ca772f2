package com.valvitor.mjy.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Setting;
import com.valvitor.mjy.ui.activities.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.Predicate;

/** Finding and tapping what a screen shows, as its user would. */
final class JobViews {

    /** The first TextView under root whose text contains text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits (running frames) until the activity shows the text, and returns its view. */
    static TextView shown(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        AppStart.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return text(root, text) != null;
        });
        return text(root, text);
    }

    /** A finger's tap at the view's centre, sent through its window. */
    static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Waits for the screen to start an intent that is wanted, dropping others (such as permission requests). */
    static Intent started(Activity from, Predicate<Intent> wanted) throws Exception {
        Intent[] next = new Intent[1];
        AppStart.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && wanted.test(next[0]));
        return next[0];
    }

    /** Opens the Mine tab (for a logged-in user). */
    static MainActivity mine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.mainTabbar)).getChildAt(4).performClick();
        return main;
    }

    /** Taps the Mine tab's grid entry with the title. */
    static void pick(MainActivity main, String title) throws Exception {
        GridView grid = main.findViewById(R.id.gvSetting);
        AppStart.await(() -> grid.getAdapter() != null);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (title.equals(((Setting) grid.getAdapter().getItem(i)).title)) {
                grid.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + title + " on the Mine tab");
    }

    /** The screen the Mine tab's grid entry with the title starts. */
    static <T extends Activity> T fromMine(String title) throws Exception {
        MainActivity main = mine();
        pick(main, title);
        return AppStart.next(main);
    }
}
