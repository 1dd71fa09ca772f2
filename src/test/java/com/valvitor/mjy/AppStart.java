/*
 * Static helpers here are shared by the other tests: serve starts StubServer once and routes HTTP
 * through it, login signs the fixed user in through UserDao, await pumps the main looper while
 * polling a condition, and next turns the latest started intent into a running activity. The start
 * test chains them, saving a numbered picture of each screen it reaches.
 */
package com.valvitor.mjy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.activities.SplashActivity;
import com.valvitor.mjy.utils.Hash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import retrofit2.Response;

import server.StubServer;

/**
 * The program's start (README: `mvn -B test -Dtest=AppStart`): the server stand-in, then
 * SplashActivity in the host; its countdown leads to MainActivity, whose five tabs are visited,
 * logging in with the stand-in's user when the Mine tab asks for it. Each screen reached is
 * written to target/start/NN-name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    static final String PHONE = "13800000001", PASSWORD = "123456";
    /**
     * 0 means the server is not running yet; static so every test in the JVM shares one server.
     */
    private static int port;
    /**
     * Per-instance counter that numbers the picture files, so the first is 01-splash.png.
     */
    private int shots;

    /** Starts the server stand-in once and points the app's hosts at it. */
    public static void serve() throws Exception {
        if (port == 0) {
            port = StubServer.start(0);
            // The JVM's default proxy selector reads these properties, so plain HTTP requests go
            // to the local server whatever host they name.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port));
        }
    }

    /** Logs the stand-in's user in, as NewLoginActivity does. */
    public static void login() throws Exception {
        serve();
        // An array so the anonymous callback can set it.
        final boolean[] answered = new boolean[1];
        UserDao.getInstance().login(RuntimeEnvironment.getApplication(), PHONE, Hash.md5(PASSWORD), new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                answered[0] = true;
            }

            @Override
            public void onFailure(ApiError error) {
                answered[0] = true;
            }
        });
        // wait for this login's answer, not only for a user left from before
        await(() -> answered[0] && UserDao.getInstance().isLogin());
    }

    /** Runs the main looper until the condition holds (or fails after ten seconds). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each pass first runs everything posted to the main looper, so await(() -> true) just
            // flushes it once; the sleep gives network threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(50);
        }
    }

    /** Waits for the activity to start another screen of the app, and starts it in the host. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so intents without a component,
        // which name no screen of the app, are consumed and skipped while waiting.
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null);
        Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
        // setup creates, starts and resumes the activity and makes it visible; the cast assumes
        // the caller's T matches the started class.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    @Test
    public void start() throws Exception {
        serve();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shot(splash, "splash");
        MainActivity main = next(splash);
        ViewGroup tabbar = main.findViewById(R.id.mainTabbar);
        for (int i = 0; i < tabbar.getChildCount(); i++) {
            tabbar.getChildAt(i).performClick();
            // Flush, give network calls half a second, then flush again so their answers are
            // drawn.
            await(() -> true);
            Thread.sleep(500);
            await(() -> true);
            Intent started;
            // Drops intents without a component so that only an explicit one, the login screen, is
            // treated as a start.
            while ((started = shadowOf(main).peekNextStartedActivity()) != null && started.getComponent() == null) {
                shadowOf(main).getNextStartedActivity();
            }
            if (started != null) {
                Activity login = next(main);
                shot(login, "login");
                ((EditText) login.findViewById(R.id.etPhone)).setText(PHONE);
                ((EditText) login.findViewById(R.id.etPassword)).setText(PASSWORD);
                login.findViewById(R.id.tvLogin).performClick();
                // The login screen finishes once the user is logged in; the tab is clicked again
                // so it opens with that user.
                await(login::isFinishing);
                tabbar.getChildAt(i).performClick();
                await(() -> true);
                Thread.sleep(500);
                await(() -> true);
            }
            shot(main, "tab" + i);
        }
    }

    private void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the activity must already be laid out,
        // which setup ensures.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        // Native graphics mode makes draw produce real pixels; PNG ignores the quality argument.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shots, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
