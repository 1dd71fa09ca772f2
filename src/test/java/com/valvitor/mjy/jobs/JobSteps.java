/*
 * Collects the steps the job tests share. These cover finding visible views and texts in a
 * screen's tree, waiting on them with AppStart.await, typing and tapping as a user, following
 * screens and results, and talking to the test server through the app's own Api or over plain HTTP
 * as another member. Every lookup goes through views(), which skips hidden branches, so a text
 * counts only when it and all its parents are visible. Several waits idle the main looper inside
 * their condition, so posted work runs between checks. logOut, the shared teardown, clears the
 * user only after the app's HTTP dispatcher has nothing running or queued.
 */
package com.valvitor.mjy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.Api;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.Setting;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.fragments.tabs.MineFragment;
import com.valvitor.mjy.utils.Hash;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import server.StubServer;

/** What the job tests do on the app's screens, as its user would, and what they read back from the server stand-in. */
final class JobSteps {
    /** The stand-in's user (memberId 1), the member above it (2) and a member below it (3); their password. */
    static final String ME = "13800000001", MY_SELLER = "13800000002", MY_BUYER = "13800000003", PASSWORD = "123456";

    // ---- finding what a screen shows ----

    /** The visible views of the type under root (its hidden branches left out), in layout order. */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Any view that is not VISIBLE, whether INVISIBLE or GONE, ends the walk for its whole
        // branch, so nothing under it is returned.
        if (root.getVisibility() != View.VISIBLE) return found;
        // The root is added before its children, giving pre-order. For a layout holding a TextView
        // and then a Button, asking for TextView.class yields the TextView, then the Button, since
        // Button is a TextView.
        if (type.isInstance(root)) found.add(type.cast(root));
        // The instanceof test in the loop condition stops the recursion at plain views.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** The first visible view of the type under root, or null. */
    static <T extends View> T first(View root, Class<T> type) {
        List<T> found = views(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The visible text (not a field) under root that is exactly this one, else the first that holds it, or null. */
    static TextView text(View root, String text) {
        List<TextView> all = views(root, TextView.class);
        // Text fields are removed, so typed text never counts as shown text.
        all.removeIf(v -> v instanceof EditText);
        // An exact match wins over a containment match. With "Pay" and "Pay now" visible in that
        // order, "Pay" returns the first view and "now" returns the second.
        for (TextView v : all) if (v.getText().toString().equals(text)) return v;
        for (TextView v : all) if (v.getText().toString().contains(text)) return v;
        return null;
    }

    /** Every visible text under the view, each followed by a space. */
    static String texts(View v) {
        StringBuilder s = new StringBuilder();
        // Each text is appended as a CharSequence, so styled text contributes only its characters.
        for (TextView t : views(v, TextView.class)) s.append(t.getText()).append(' ');
        return s.toString();
    }

    /** Whether a visible text under root is exactly this one. */
    static boolean showsExactly(View root, String text) {
        TextView v = text(root, text);
        // text() may return a containment match, hence the equality check on the view it found.
        return v != null && v.getText().toString().equals(text);
    }

    /** Whether the screen shows no text holding this one. */
    static boolean gone(Activity activity, String text) {
        // The search starts at the window's decor view, so views in dialog windows do not count.
        return text(activity.getWindow().getDecorView(), text) == null;
    }

    /** Waits (running frames) until root shows the text, and returns its view. */
    static TextView shown(View root, String text) throws Exception {
        AppStart.await(() -> {
            // Each poll idles 20 ms of main-looper time, so posted UI work such as adapter updates
            // runs between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return text(root, text) != null;
        });
        // The view is looked up again after the wait, because the waiting condition returns only a
        // boolean.
        return text(root, text);
    }

    static TextView shown(Activity activity, String text) throws Exception {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** Waits for an image to show: images are handed over in batches, on the host's clock. */
    static void awaitImage(ImageView image) throws Exception {
        AppStart.await(() -> {
            // Each poll idles 250 ms of looper time, enough for the next batch of images to be
            // handed over.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return image.getDrawable() != null;
        });
    }

    /** The list's row that shows the text, once it is there. */
    static View row(ViewGroup list, String text) throws Exception {
        View[] found = new View[1];
        AppStart.await(() -> {
            // Measuring and laying out at a fixed 1080 by 1920 on each poll makes the list create
            // the children that fit. A row further down is never created, so it cannot be found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Later matches overwrite earlier ones, so the last child holding the text is
                // returned.
                if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Picks the list's row that shows the text, as a tap on a ListView row does. */
    static void pick(ListView list, String text) throws Exception {
        View row = row(list, text);
        // getPositionForView maps the row back to its adapter position, and 0 is passed as the id.
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    /** The view of the first fragment of that class in the activity, however deep, once it has one. */
    static View page(FragmentActivity activity, Class<?> type) throws Exception {
        View[] found = new View[1];
        // The assignment inside the condition keeps the found view for the return.
        AppStart.await(() -> (found[0] = fragment(activity.getSupportFragmentManager(), type)) != null);
        return found[0];
    }

    private static View fragment(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            // A fragment counts only once its view exists. Each fragment's children are searched
            // before its next sibling, so the search is depth-first.
            if (type.isInstance(f) && f.getView() != null) return f.getView();
            View v = fragment(f.getChildFragmentManager(), type);
            if (v != null) return v;
        }
        return null;
    }

    /** The window of the dialog on screen that shows the text, once there is one. */
    static View dialog(String text) throws Exception {
        View[] found = new View[1];
        AppStart.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only showing dialogs are considered, and the last matching one in the shown list
                // is kept.
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) found[0] = d.getWindow().getDecorView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    // ---- typing and tapping ----

    /** Types the texts into the screen's visible text fields, in order (null skips one). */
    static void fill(Activity activity, String... texts) {
        // Fields come in views() order, that is layout order among visible fields. More texts than
        // fields throws IndexOutOfBoundsException.
        List<EditText> fields = views(activity.getWindow().getDecorView(), EditText.class);
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) fields.get(i).setText(texts[i]);
        }
    }

    /** A finger's tap at the view's centre, sent through its window (lists and rows see it too). */
    static void tap(View view) {
        // The view is scrolled into view immediately, and the 100 ms idle lets the scroll settle
        // before its position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // getLocationInWindow gives window coordinates, which is what the root view's
        // dispatchTouchEvent expects. A 200 by 80 view at (40, 600) is touched at (140, 640).
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
        // The 500 ms idle lets click handlers, pressed-state timers and any work they post run
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A finger's tap on the child of the list, where the list has laid it out. */
    static void tap(ViewGroup list, View child) {
        // The child's left and top are relative to the list, so the touch is dispatched to the
        // list itself and not to the root.
        touch(list, child.getLeft() + child.getWidth() / 2f, child.getTop() + child.getHeight() / 2f);
    }

    /** Waits for the screen to show the text and taps it with a finger. */
    static void tap(Activity activity, String text) throws Exception {
        tap(shown(activity, text));
    }

    private static void touch(View root, float x, float y) {
        // Both events share the down time t, and the up event comes 50 ms later, well short of a
        // long press.
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Clicks the last view on screen (in drawing order) showing exactly this text or hint, or the nearest parent that takes clicks. */
    static void click(View root, String text) throws Exception {
        View[] found = new View[1];
        AppStart.await(() -> {
            for (TextView v : views(root, TextView.class)) {
                // Later matches overwrite earlier ones, so the view met last in layout order is
                // kept.
                if (text.equals(v.getText().toString()) || text.equals(String.valueOf(v.getHint()))) found[0] = v;
            }
            return found[0] != null;
        });
        View view = found[0];
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    static void click(Activity activity, String text) throws Exception {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Fills the fields of the last alert dialog still showing, in order, and presses its positive button. */
    static void answer(String... texts) {
        AlertDialog dialog = null;
        // The last showing AlertDialog in shown order is taken. With none showing, dialog stays
        // null and the next line throws NullPointerException.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog && d.isShowing()) dialog = (AlertDialog) d;
        List<EditText> fields = views(dialog.getWindow().getDecorView(), EditText.class);
        // Each text goes to the field at its index. Passing no texts leaves the fields untouched
        // and only presses the button.
        for (int i = 0; i < texts.length; i++) fields.get(i).setText(texts[i]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    // ---- moving between screens ----

    /** Waits for the screen to start an intent that is wanted, dropping others (such as permission requests). */
    static Intent started(Activity from, Predicate<Intent> wanted) throws Exception {
        Intent[] next = new Intent[1];
        // Every poll pops one intent, so unwanted intents are consumed and a test cannot read them
        // afterwards.
        AppStart.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && wanted.test(next[0]));
        return next[0];
    }

    /** Hands the result of a finished screen back to the screen that started it. */
    static void returnResult(Activity done, Activity to) throws Exception {
        AppStart.await(done::isFinishing);
        assertNotNull(shadowOf(done).getResultIntent());
        // The finished screen's own start intent is handed back as the request the result answers,
        // together with its result code and intent.
        shadowOf(to).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Opens the Mine tab (of the user logged in), once its goods-money figures have come. */
    static MainActivity mine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.mainTabbar)).getChildAt(4).performClick();
        AppStart.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // A non-null prestore on the MineFragment is taken as the sign that the
                // goods-money figures have loaded.
                if (f instanceof MineFragment && ((MineFragment) f).prestore != null) return true;
            }
            return false;
        });
        return main;
    }

    /** Taps the Mine tab's grid entry with the title. */
    static void pickSetting(MainActivity main, String title) throws Exception {
        GridView grid = main.findViewById(R.id.gvSetting);
        AppStart.await(() -> grid.getAdapter() != null);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (title.equals(((Setting) grid.getAdapter().getItem(i)).title)) {
                // The entry's adapter position is passed as both position and id, with no view.
                grid.performItemClick(null, i, i);
                return;
            }
        }
        // A missing title fails the test as an assertion, naming the title.
        throw new AssertionError("no " + title + " on the Mine tab");
    }

    /** The screen that the Mine tab's grid entry with the title starts. */
    static <T extends Activity> T fromMine(String title) throws Exception {
        MainActivity main = mine();
        pickSetting(main, title);
        return AppStart.next(main);
    }

    /** Lets the app take pictures and read them, as the picker asks. */
    static void allowPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Answers the image picker that the activity has started with one picked picture. */
    static void pickImage(Activity activity) throws Exception {
        Intent picker = started(activity, i -> i.getComponent() != null);
        File file = new File(activity.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    // ---- the server and its members ----

    static Api api() {
        return ApiManager.buildApi(RuntimeEnvironment.getApplication());
    }

    /** The server's answer to the app's own call. */
    static <T> T call(Call<T> call) throws Exception {
        return call.execute().body();
    }

    /** Lets the requests a screen made on its own answer. */
    static void settle() throws Exception {
        // The fixed half second lets the screen's own requests go out. The await that follows has
        // a condition that is already true.
        Thread.sleep(500);
        AppStart.await(() -> true);
    }

    /** Logs the member in, as the login screen does. */
    static void logIn(String phone, String password) throws Exception {
        // Logging out first means isLogin below can only turn true from this login.
        logOut();
        String[] error = new String[1];
        // UserDao gets the MD5 of the password. onFailure records the message, so the wait ends on
        // either outcome.
        UserDao.getInstance().login(RuntimeEnvironment.getApplication(), phone, Hash.md5(password), new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
            }

            @Override
            public void onFailure(com.valvitor.mjy.api.error.ApiError e) {
                error[0] = e.getMessage();
            }
        });
        AppStart.await(() -> UserDao.getInstance().isLogin() || error[0] != null);
        // A failure's message shows up as the actual value in the assertion error.
        assertEquals(null, error[0]);
    }

    /** Once the app's requests in flight have answered (their screens may use the user), logs out: each test starts logged out. */
    static void logOut() throws Exception {
        AppStart.serve();
        // api() returns a Retrofit proxy. Its invocation handler's field this$0 holds the Retrofit
        // instance, which leads to the OkHttp client and its dispatcher.
        Object handler = Proxy.getInvocationHandler(api());
        Field retrofit = handler.getClass().getDeclaredField("this$0");
        retrofit.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
        // Idle means the dispatcher has no call running and none queued.
        Callable<Boolean> idle = () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        AppStart.await(() -> {
            if (!idle.call()) return false;
            shadowOf(Looper.getMainLooper()).idle(); // the answers that came run their callbacks, which may call again
            return idle.call();
        });
        // The user is cleared only after the wait, so late callbacks do not run against a
        // logged-out app.
        UserDao.getInstance().logout(RuntimeEnvironment.getApplication());
    }

    static String newPhone() {
        // Adding a number below 90000000 to 10000000 gives eight digits from 10000000 to 99999999,
        // so the phone always has 11 digits starting with 139. Two runs can draw the same number,
        // but rarely.
        return "139" + (10000000 + new Random().nextInt(90000000));
    }

    /** Registers a new member with the password PASSWORD through the Api, and logs it in; returns its phone. */
    static String signUp() throws Exception {
        AppStart.serve();
        String phone = newPhone();
        HashMap<String, String> user = new HashMap<>();
        user.put("phone", phone);
        // The captcha's code arrives inside the answer's message. Dropping every non-digit leaves
        // just the code, so a message containing 4821 yields "4821".
        user.put("checkNumber", call(api().getCaptchaForRegister("", phone)).message.replaceAll("\\D", ""));
        assertTrue(call(api().registerNoPassword(user)).isSuccess());
        // Setting the password needs a second code, this time from the login captcha, again taken
        // out of the message.
        assertTrue(call(api().putPassword(phone, Hash.md5(PASSWORD), call(api().getCaptchaForLogin("", phone)).message.replaceAll("\\D", ""))).isSuccess());
        logIn(phone, PASSWORD);
        return phone;
    }

    /** Waits for the screen to show the server's answer to an SMS code request, and reads the code. */
    static String smsCode() throws Exception {
        // String.valueOf turns a missing toast into "null", so the wait simply goes on until a
        // toast containing 验证码 appears.
        AppStart.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("验证码"));
        // Every non-digit is dropped, so any other digit in the toast would become part of the
        // code.
        return ShadowToast.getTextOfLatestToast().replaceAll("\\D", "");
    }

    /** The last SMS code the server stand-in sent to the phone. */
    @SuppressWarnings("unchecked")
    static String sms(String phone) throws Exception {
        // StubServer keeps the codes in a private static map keyed by phone. The result is the
        // code stored for that phone, or null if none was sent.
        Field codes = StubServer.class.getDeclaredField("codes");
        codes.setAccessible(true);
        return ((Map<String, String>) codes.get(null)).get(phone);
    }

    /** A record of the server stand-in's data. */
    static JsonObject serverData(String name) throws Exception {
        Field db = StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        // The returned object is the server's live record, so changes to it alter later answers,
        // as EntryJobsTest relies on.
        return ((JsonObject) db.get(null)).getAsJsonObject(name);
    }

    /** Calls the server stand-in as the member with this phone, logged in with an SMS code (body: form or JSON, null for GET). */
    static JsonObject as(String phone, String path, String body) throws Exception {
        // The call takes three requests. It asks for a login code for the phone, logs in with that
        // code as a form body, then calls the path with the session cookie from the login answer.
        String code = json(open("captcha/sendLoginPhoneCode?phone=" + phone, null, null)).get("message").getAsString().replaceAll("\\D", "");
        HttpURLConnection login = open("login", null, "username=" + phone + "&password=" + code);
        // Reading the login's answer completes that request, and its Set-Cookie header carries the
        // session for the call below.
        json(login);
        return json(open(path, login.getHeaderField("Set-Cookie"), body));
    }

    private static HttpURLConnection open(String path, String cookie, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.HOST + path).openConnection();
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (body != null) {
            c.setDoOutput(true);
            // A body starting with { is sent as JSON, and anything else as a form.
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            // Writing a body turns the request into a POST. Without one, the connection stays a
            // GET, and nothing is sent until the answer is read.
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    private static JsonObject json(HttpURLConnection c) throws Exception {
        // The answer must be a JSON object; any other JSON fails here.
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- orders ----

    /** Places an order of one SKU 101 as the member with this phone (the member above sells it); returns its code. */
    static String place(String buyer) throws Exception {
        // The server's answer holds the new order's code at data.orderCode.
        return as(buyer, "buyer/order/add", "{\"products\":[{\"skuId\":\"101\",\"quantity\":1}]}")
                .getAsJsonObject("data").get("orderCode").getAsString();
    }

    /** The order as the app's Api reads it now. */
    static OrderForm.Order order(String code) throws Exception {
        // The seller's order detail call is used even in buyer tests, and its orderMain carries
        // orderStatus and refundId.
        return call(api().sellerOrderDetail(code)).data.orderMain;
    }

    /** The group of the order in an order list, or -1. */
    static int group(ExpandableListView list, String code) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Each group is an OrderForm, matched on its orderMain.orderCode.
            if (code.equals(((OrderForm) adapter.getGroup(i)).orderMain.orderCode)) return i;
        }
        return -1;
    }

    /** Waits for the order to be listed; returns its last row (the one with its buttons) as the list shows it. */
    static View buttons(ExpandableListView list, String code) throws Exception {
        AppStart.await(() -> group(list, code) >= 0);
        int group = group(list, code);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // A null convertView makes the adapter build a fresh row for the order's last child, at
        // index count - 1, so clicks on it run the adapter's own handlers without the list laying
        // it out.
        return adapter.getChildView(group, adapter.getChildrenCount(group) - 1, true, null, list);
    }
}
