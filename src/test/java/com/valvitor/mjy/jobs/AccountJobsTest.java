/*
 * Runs account tasks end to end on real screens against StubServer through JobSteps helpers. Tests
 * that start from the login screen log out first, and every test logs out afterwards so no user
 * carries over. Numbers from newPhone keep registrations from colliding with accounts made
 * earlier, and logIn at the end checks that changed credentials work.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.ME;
import static com.valvitor.mjy.jobs.JobSteps.PASSWORD;
import static com.valvitor.mjy.jobs.JobSteps.api;
import static com.valvitor.mjy.jobs.JobSteps.click;
import static com.valvitor.mjy.jobs.JobSteps.fill;
import static com.valvitor.mjy.jobs.JobSteps.logIn;
import static com.valvitor.mjy.jobs.JobSteps.logOut;
import static com.valvitor.mjy.jobs.JobSteps.newPhone;
import static com.valvitor.mjy.jobs.JobSteps.settle;
import static com.valvitor.mjy.jobs.JobSteps.signUp;
import static com.valvitor.mjy.jobs.JobSteps.smsCode;
import static com.valvitor.mjy.jobs.JobSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.ui.activities.user.NewLoginActivity;
import com.valvitor.mjy.ui.activities.user.NewRegistActivity;
import com.valvitor.mjy.ui.activities.user.ResetPwdActivity;
import com.valvitor.mjy.ui.activities.user.UserInfoActivity;
import com.valvitor.mjy.ui.activities.user.update.UpdatePasswordActivity;
import com.valvitor.mjy.ui.activities.user.update.UpdatePhoneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4-8, 14, 15: log in (password, SMS code), register, reset, log out, change password and phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void tearDown() throws Exception {
        logOut();
    }

    @Test
    public void logInWithPassword() throws Exception {
        // Logging out first lets the failed attempt be checked against isLogin.
        logOut();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // A wrong password: the screen answers with a toast, and no user is stored.
        fill(login, ME, "654321");
        login.findViewById(R.id.tvLogin).performClick();
        AppStart.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(UserDao.getInstance().isLogin());

        // Same screen, now with the right password; success finishes the activity.
        fill(login, ME, PASSWORD);
        login.findViewById(R.id.tvLogin).performClick();
        AppStart.await(login::isFinishing);
        assertEquals(ME, UserDao.getInstance().get().phone);
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        logOut();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        fill(login, ME);
        login.findViewById(R.id.msg_code_tv).performClick();
        // The SMS-code login is another NewLoginActivity, started with the phone already filled
        // in.
        NewLoginActivity byCode = AppStart.next(login);
        assertEquals(ME, ((EditText) byCode.findViewById(R.id.etPhone)).getText().toString());

        // The code is requested before smsCode() reads it and it is entered.
        byCode.findViewById(R.id.tvGetMsg).performClick();
        fill(byCode, ME, smsCode());
        byCode.findViewById(R.id.tvLogin).performClick();
        AppStart.await(byCode::isFinishing);
        assertEquals(ME, UserDao.getInstance().get().phone);
    }

    @Test
    public void register() throws Exception {
        logOut();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login.findViewById(R.id.regist_tv).performClick();
        NewRegistActivity regist = AppStart.next(login);
        // A number not registered before, so the server accepts it.
        String phone = newPhone();
        fill(regist, phone);
        regist.findViewById(R.id.tvGetMsg).performClick();
        fill(regist, phone, smsCode());
        regist.findViewById(R.id.tvRegist).performClick();
        AppStart.await(regist::isFinishing);
        // Registering also closes the login screen it came from.
        assertTrue(login.isFinishing());
        assertEquals(phone, UserDao.getInstance().get().phone);
        // the new member has goods money of their own: none yet
        assertEquals("0", api().getPrestore().execute().body().data.getMoney());
    }

    @Test
    public void resetPassword() throws Exception {
        // signUp makes a fresh account with PASSWORD; logging out then lets the reset run from the
        // login screen.
        String phone = signUp();
        logOut();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login.findViewById(R.id.tvFindPassword).performClick();
        ResetPwdActivity reset = AppStart.next(login);
        fill(reset, phone);
        click(reset, "获取验证码");
        // Two different new passwords: the screen must stay open.
        fill(reset, phone, smsCode(), "abcdef", "abcdeg");
        click(reset, "确定");
        assertFalse(reset.isFinishing());

        fill(reset, phone, null, "abcdef", "abcdef");
        click(reset, "确定");
        AppStart.await(reset::isFinishing);
        // The new password must now log in.
        logIn(phone, "abcdef");
    }

    @Test
    public void logOutOfTheApp() throws Exception {
        AppStart.login();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info, "退出登录");
        Intent next = started(info, i -> i.getComponent() != null);
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK makes the login screen the only one left in the task.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(UserDao.getInstance().isLogin());
        // After logout the server answers the user-info call with code 401.
        assertEquals(401, api().userInfo().execute().body().code);
    }

    @Test
    public void changePassword() throws Exception {
        String phone = signUp();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        settle();
        click(info, "修改密码");
        UpdatePasswordActivity update = AppStart.next(info);
        // The old password, then the new one twice.
        fill(update, PASSWORD, "abcdef", "abcdef");
        click(update, "确定");
        assertEquals(NewLoginActivity.class.getName(), started(update, i -> i.getComponent() != null).getComponent().getClassName());
        // Changing the password ends the session and sends the user back to the login screen.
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
        // The password first, then the new number; the code field is filled after requesting it.
        fill(update, PASSWORD, phone);
        click(update, "获取验证码");
        fill(update, PASSWORD, phone, smsCode());
        click(update, "确定");
        assertEquals(NewLoginActivity.class.getName(), started(update, i -> i.getComponent() != null).getComponent().getClassName());
        // The account now logs in with the new number and the unchanged password.
        logIn(phone, PASSWORD);
    }
}
