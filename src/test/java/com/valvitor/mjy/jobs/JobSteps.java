package com.valvitor.mjy.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.Api;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.Setting;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.fragments.tabs.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer;

/** What the dealer and money job tests do on a screen, as its user would. */
final class JobSteps {

    /** The shown TextView (not a field) under root with exactly this text, else the first that contains it, or null. */
    static TextView find(View root, String text) {
        List<TextView> all = new ArrayList<>();
        collect(root, all);
        all.removeIf(v -> v instanceof EditText);
        for (TextView v : all) if (v.getText().toString().equals(text)) return v;
        for (TextView v : all) if (v.getText().toString().contains(text)) return v;
        return null;
    }

    private static void collect(View view, List<TextView> all) {
        if (view instanceof TextView && view.isShown()) all.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), all);
        }
    }

    /** Types the texts into the screen's shown text fields, in order (null skips one). */
    static void fill(Activity activity, String... texts) {
        List<TextView> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        int i = 0;
        for (TextView v : all) {
            if (v instanceof EditText && i < texts.length && texts[i++] != null) v.setText(texts[i - 1]);
        }
    }

    /** Waits (running frames) until the activity shows the text, and returns its view. */
    static TextView shown(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        AppStart.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return find(root, text) != null;
        });
        return find(root, text);
    }

    /** Whether the activity shows no text containing this one. */
    static boolean gone(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) == null;
    }

    /** Whether the activity shows a text that is exactly this one. */
    static boolean showsExactly(Activity activity, String text) {
        TextView v = find(activity.getWindow().getDecorView(), text);
        return v != null && v.getText().toString().equals(text);
    }

    /** Waits for a dialog showing the text and taps the text there. */
    static void tapInDialog(String text) throws Exception {
        AppStart.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** Waits for the text and taps it with a finger. */
    static void tap(Activity activity, String text) throws Exception {
        tap(shown(activity, text));
    }

    /** A finger's tap at the view's centre, sent through its window (lists and rows see it too). */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Logs in and opens the Mine tab, once its goods-money figures have come. */
    static MainActivity mine() throws Exception {
        AppStart.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.mainTabbar)).getChildAt(4).performClick();
        AppStart.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && ((MineFragment) f).prestore != null) return true;
            }
            return false;
        });
        return main;
    }

    /** Logs the user out again, as the other tests expect to find the app. */
    static void logOut() {
        UserDao.getInstance().logout(RuntimeEnvironment.getApplication());
    }

    /** Taps the Mine tab's grid entry with the title; returns the screen it starts. */
    static <T extends Activity> T fromMine(String title) throws Exception {
        MainActivity main = mine();
        GridView grid = main.findViewById(R.id.gvSetting);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (title.equals(((Setting) grid.getAdapter().getItem(i)).title)) {
                grid.performItemClick(null, i, i);
                return AppStart.next(main);
            }
        }
        throw new AssertionError("no " + title + " on the Mine tab");
    }

    /** Lets the app take pictures and read them, as the picker asks. */
    static void allowPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Answers the image picker that the activity has started with one picked picture. */
    static void pickImage(Activity activity) throws Exception {
        Intent[] picker = new Intent[1];
        AppStart.await(() -> (picker[0] = shadowOf(activity).getNextStartedActivity()) != null);
        File file = new File(activity.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(activity).receiveResult(picker[0], ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    static Api api() {
        return ApiManager.buildApi(RuntimeEnvironment.getApplication());
    }

    /** The last SMS code the server stand-in sent to the phone. */
    @SuppressWarnings("unchecked")
    static String sms(String phone) throws Exception {
        Field codes = StubServer.class.getDeclaredField("codes");
        codes.setAccessible(true);
        return ((Map<String, String>) codes.get(null)).get(phone);
    }

    /** A record of the server stand-in's data. */
    static JsonObject serverData(String name) throws Exception {
        Field db = StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return ((JsonObject) db.get(null)).getAsJsonObject(name);
    }
}
