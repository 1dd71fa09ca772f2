package com.valvitor.mjy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.Api;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.user.NewLoginActivity;
import com.valvitor.mjy.ui.activities.user.NewRegistActivity;
import com.valvitor.mjy.ui.activities.user.ResetPwdActivity;
import com.valvitor.mjy.ui.activities.user.UserInfoActivity;
import com.valvitor.mjy.ui.activities.user.update.UpdatePasswordActivity;
import com.valvitor.mjy.ui.activities.user.update.UpdatePhoneActivity;
import com.valvitor.mjy.utils.Hash;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.function.Predicate;

import retrofit2.Call;
import retrofit2.Response;

import server.StubServer;

/** Jobs 4-8, 14, 15: log in (password, SMS code), register, reset, log out, change password and phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    static final String PHONE = "13800000001", PASSWORD = "123456";

    @After
    public void tearDown() throws Exception {
        endTest();
    }

    @Test
    public void logInWithPassword() throws Exception {
        logOut();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        type(login, PHONE, "654321");
        login.findViewById(R.id.tvLogin).performClick();
        AppStart.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(UserDao.getInstance().isLogin());

        type(login, PHONE, PASSWORD);
        login.findViewById(R.id.tvLogin).performClick();
        AppStart.await(login::isFinishing);
        assertEquals(PHONE, UserDao.getInstance().get().phone);
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        logOut();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        type(login, PHONE);
        login.findViewById(R.id.msg_code_tv).performClick();
        NewLoginActivity byCode = AppStart.next(login);
        assertEquals(PHONE, ((EditText) byCode.findViewById(R.id.etPhone)).getText().toString());

        byCode.findViewById(R.id.tvGetMsg).performClick();
        type(byCode, PHONE, smsCode());
        byCode.findViewById(R.id.tvLogin).performClick();
        AppStart.await(byCode::isFinishing);
        assertEquals(PHONE, UserDao.getInstance().get().phone);
    }

    @Test
    public void register() throws Exception {
        logOut();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login.findViewById(R.id.regist_tv).performClick();
        NewRegistActivity regist = AppStart.next(login);
        String phone = newPhone();
        type(regist, phone);
        regist.findViewById(R.id.tvGetMsg).performClick();
        type(regist, phone, smsCode());
        regist.findViewById(R.id.tvRegist).performClick();
        AppStart.await(regist::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals(phone, UserDao.getInstance().get().phone);
        // the new member has goods money of their own: none yet
        assertEquals("0", api().getPrestore().execute().body().data.getMoney());
    }

    @Test
    public void resetPassword() throws Exception {
        String phone = signUp();
        logOut();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login.findViewById(R.id.tvFindPassword).performClick();
        ResetPwdActivity reset = AppStart.next(login);
        type(reset, phone);
        click(reset, "获取验证码");
        type(reset, phone, smsCode(), "abcdef", "abcdeg");
        click(reset, "确定");
        assertFalse(reset.isFinishing());

        type(reset, phone, null, "abcdef", "abcdef");
        click(reset, "确定");
        AppStart.await(reset::isFinishing);
        logIn(phone, "abcdef");
    }

    @Test
    public void logOutOfTheApp() throws Exception {
        AppStart.login();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info, "退出登录");
        Intent next = next(info);
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(UserDao.getInstance().isLogin());
        assertEquals(401, api().userInfo().execute().body().code);
    }

    @Test
    public void changePassword() throws Exception {
        String phone = signUp();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        settle();
        click(info, "修改密码");
        UpdatePasswordActivity update = AppStart.next(info);
        type(update, PASSWORD, "abcdef", "abcdef");
        click(update, "确定");
        assertEquals(NewLoginActivity.class.getName(), next(update).getComponent().getClassName());
        assertFalse(UserDao.getInstance().isLogin());
        logIn(phone, "abcdef");
    }

    @Test
    public void changeBoundPhone() throws Exception {
        signUp();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info, "手机号");
        UpdatePhoneActivity update = AppStart.next(info);
        String phone = newPhone();
        type(update, PASSWORD, phone);
        click(update, "获取验证码");
        type(update, PASSWORD, phone, smsCode());
        click(update, "确定");
        assertEquals(NewLoginActivity.class.getName(), next(update).getComponent().getClassName());
        logIn(phone, PASSWORD);
    }

    // ---- helpers shared by the job tests ----

    /** Lets the requests a screen made on its own answer. */
    static void settle() throws Exception {
        Thread.sleep(500);
        AppStart.await(() -> true);
    }

    /** Waits for an image to show: Picasso hands loaded images over in batches, on the host's clock. */
    static void awaitImage(ImageView image) throws Exception {
        AppStart.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return image.getDrawable() != null;
        });
    }

    static Api api() {
        return ApiManager.buildApi(RuntimeEnvironment.getApplication());
    }

    /** Runs what the screens left queued (ButterKnife enables clicks again there) and logs out. */
    static void endTest() throws Exception {
        AppStart.await(() -> true);
        logOut();
    }

    static void logOut() throws Exception {
        AppStart.serve();
        api();
        UserDao.getInstance().logout(RuntimeEnvironment.getApplication());
    }

    static void logIn(String phone, String password) throws Exception {
        AppStart.serve();
        logOut();
        final String[] error = new String[1];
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
        assertEquals(null, error[0]);
    }

    static String newPhone() {
        return "139" + (10000000 + new Random().nextInt(90000000));
    }

    /** Registers a new member with the password PASSWORD through the Api, and logs it in. */
    static String signUp() throws Exception {
        AppStart.serve();
        String phone = newPhone();
        HashMap<String, String> user = new HashMap<>();
        user.put("phone", phone);
        user.put("checkNumber", code(api().getCaptchaForRegister("", phone)));
        assertTrue(api().registerNoPassword(user).execute().body().isSuccess());
        assertTrue(api().putPassword(phone, Hash.md5(PASSWORD), code(api().getCaptchaForLogin("", phone))).execute().body().isSuccess());
        logIn(phone, PASSWORD);
        return phone;
    }

    /** The stand-in tells the SMS code in its answer. */
    static String code(Call<Result<Object>> call) throws Exception {
        return call.execute().body().message.replaceAll("\\D", "");
    }

    /** Waits for the screen to show the server's answer to an SMS code request, and reads the code. */
    static String smsCode() throws Exception {
        AppStart.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("验证码"));
        return ShadowToast.getTextOfLatestToast().replaceAll("\\D", "");
    }

    /** A record of the server stand-in's data. */
    static JsonObject serverData(String name) throws Exception {
        Field db = StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return ((JsonObject) db.get(null)).getAsJsonObject(name);
    }

    /** Waits for the screen to start another one and returns its intent. */
    static Intent next(Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        AppStart.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Types the texts into the screen's shown text fields in order (null skips a field). */
    static void type(Activity activity, String... texts) {
        ArrayList<View> fields = views(activity.getWindow().getDecorView(), v -> v instanceof EditText);
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) ((EditText) fields.get(i)).setText(texts[i]);
        }
    }

    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view showing exactly this text (or hint), or the nearest parent that takes clicks. */
    static void click(View root, String text) {
        View view = views(root, v -> v instanceof TextView && (text.equals(((TextView) v).getText().toString())
                || text.equals(String.valueOf(((TextView) v).getHint())))).get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The shown views under root that match, in layout order. */
    static ArrayList<View> views(View root, Predicate<View> match) {
        ArrayList<View> found = new ArrayList<>();
        if (root.isShown() && match.test(root)) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), match));
        }
        return found;
    }
}
