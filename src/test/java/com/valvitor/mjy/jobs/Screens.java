package com.valvitor.mjy.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.api.Api;
import com.valvitor.mjy.api.ApiManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import retrofit2.Call;

/** Finding what a screen shows, tapping it, and reading the server back through the app's Api. */
class Screens {

    /** The view of the first fragment of that class in the activity, however deep, once it has one. */
    static View page(FragmentActivity activity, Class<?> type) throws Exception {
        View[] found = new View[1];
        AppStart.await(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        return found[0];
    }

    private static View find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
            View v = find(f.getChildFragmentManager(), type);
            if (v != null) return v;
        }
        return null;
    }

    /** Every text shown in the view and its children. */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Waits until the view shows the text. */
    static void shows(View v, String text) throws Exception {
        AppStart.await(() -> texts(v).contains(text));
    }

    /** The list's row that shows the text, once it is there. */
    static View row(ViewGroup list, String text) throws Exception {
        View[] found = new View[1];
        AppStart.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The first view of the class in the view or its children. */
    static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Picks the list's row that shows the text, as a tap on a ListView row does. */
    static void pick(ListView list, String text) throws Exception {
        View row = row(list, text);
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    /** Taps the last view on screen (in drawing order) that shows exactly the text, once there is one. */
    static void click(View root, String text) throws Exception {
        View[] found = new View[1];
        AppStart.await(() -> (found[0] = shown(root, text)) != null);
        found[0].performClick();
    }

    private static View shown(View v, String text) {
        View last = v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()) ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = shown(((ViewGroup) v).getChildAt(i), text);
                if (c != null) last = c;
            }
        }
        return last;
    }

    /** The window of the dialog on screen that shows the text, once there is one. */
    static View dialog(String text) throws Exception {
        View[] found = new View[1];
        AppStart.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) found[0] = d.getWindow().getDecorView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Hands the finished screen's result to the screen that started it for a result. */
    static void answer(Activity caller, Activity callee) {
        assertNotNull(shadowOf(callee).getResultIntent());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** A finger's tap on the child of the list. */
    static void tap(ViewGroup list, View child) {
        long t = SystemClock.uptimeMillis();
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static Api api() {
        return ApiManager.buildApi(RuntimeEnvironment.getApplication());
    }

    /** The server's answer to the app's own call. */
    static <T> T call(Call<T> call) throws IOException {
        return call.execute().body();
    }
}
