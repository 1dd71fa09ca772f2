/*
 * Tests the Mine tab and the profile screens under Robolectric's native graphics mode: the
 * dashboard, avatar, nickname, QQ, WeChat ID, addresses, real-name verification and the
 * certificate. Tests that change profile data start with signUp, while the others log in with
 * AppStart.login. tearDown logs out after each test. Screens are driven by visible labels through
 * the JobSteps helpers. Results are checked against the server's userInfo and, where the app
 * caches the user, against UserDao. The private helpers wait for loading dialogs to close, open
 * one profile field, and find an address in the list.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.allowPictures;
import static com.valvitor.mjy.jobs.JobSteps.api;
import static com.valvitor.mjy.jobs.JobSteps.awaitImage;
import static com.valvitor.mjy.jobs.JobSteps.click;
import static com.valvitor.mjy.jobs.JobSteps.fill;
import static com.valvitor.mjy.jobs.JobSteps.fromMine;
import static com.valvitor.mjy.jobs.JobSteps.logOut;
import static com.valvitor.mjy.jobs.JobSteps.mine;
import static com.valvitor.mjy.jobs.JobSteps.page;
import static com.valvitor.mjy.jobs.JobSteps.pickImage;
import static com.valvitor.mjy.jobs.JobSteps.returnResult;
import static com.valvitor.mjy.jobs.JobSteps.settle;
import static com.valvitor.mjy.jobs.JobSteps.showsExactly;
import static com.valvitor.mjy.jobs.JobSteps.signUp;
import static com.valvitor.mjy.jobs.JobSteps.smsCode;
import static com.valvitor.mjy.jobs.JobSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.Address;
import com.valvitor.mjy.model.OrderUI;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.ui.activities.preview.ImagePreviewActivity;
import com.valvitor.mjy.ui.activities.user.AddressActivity;
import com.valvitor.mjy.ui.activities.user.AddressListActivity;
import com.valvitor.mjy.ui.activities.user.CertActivity;
import com.valvitor.mjy.ui.activities.user.SubmitStatusActivity;
import com.valvitor.mjy.ui.activities.user.UserInfoActivity;
import com.valvitor.mjy.ui.activities.user.update.UpdateActivity;
import com.valvitor.mjy.ui.fragments.tabs.MineFragment;
import com.valvitor.mjy.user.auth.AuthPhoneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

/** Jobs 9-13, 16, 17, 19: the Mine tab, the profile fields, addresses, real-name verification, the certificate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {

    @After
    public void tearDown() throws Exception {
        logOut();
    }

    @Test
    public void mineDashboard() throws Exception {
        AppStart.login();
        // mine() is passed to page to find the MineFragment's view.
        View mine = page(mine(), MineFragment.class);
        // The expected values are fetched from the API, so the dashboard is compared with live
        // data rather than fixed text.
        User user = api().userInfo().execute().body().data;
        String money = api().getPrestore().execute().body().data.getMoney();
        int waitPay = api().buyerOrderStatusCount().execute().body().data.waitPay;
        AdapterView<?> orders = mine.findViewById(R.id.gvOrder);
        // The first entry of the order grid carries the wait-pay count as its badge. The wait also
        // needs the prestore money shown as an exact text.
        AppStart.await(() -> ((OrderUI) orders.getAdapter().getItem(0)).badge == waitPay && showsExactly(mine, money));
        assertTrue(showsExactly(mine, user.nickName));
    }

    @Test
    public void changeAvatar() throws Exception {
        signUp();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Pictures are allowed before the avatar tap so that picking an image can succeed.
        allowPictures();
        click(info, "头像");
        // The permission result is delivered by hand with request code 100, granting both
        // requested permissions.
        info.onRequestPermissionsResult(100, shadowOf(info).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        pickImage(info);
        // The upload finishes asynchronously, so the wait lasts until the cached user has a head
        // image.
        AppStart.await(() -> UserDao.getInstance().get().headImage != null);
        String avatar = api().userInfo().execute().body().data.headImage;
        // The server's avatar URL contains /upload/ and must equal the URL cached in UserDao.
        assertTrue(avatar.contains("/upload/"));
        assertEquals(avatar, UserDao.getInstance().get().headImage);
    }

    @Test
    public void changeNickname() throws Exception {
        signUp();
        UpdateActivity update = profileField("昵称");
        fill(update, "新昵称");
        click(update, "保存");
        // The field screen finishing is the sign that the save succeeded.
        AppStart.await(update::isFinishing);
        assertEquals("新昵称", api().userInfo().execute().body().data.nickName);
        assertEquals("新昵称", UserDao.getInstance().get().nickName);
    }

    @Test
    public void changeQq() throws Exception {
        signUp();
        UpdateActivity update = profileField("QQ");
        fill(update, "1234");
        click(update, "保存");
        // A four-digit QQ such as 1234 is rejected and the screen stays open, while the five-digit
        // 12345 is saved.
        assertFalse(update.isFinishing());
        fill(update, "12345");
        click(update, "保存");
        AppStart.await(update::isFinishing);
        assertEquals("12345", api().userInfo().execute().body().data.qq);
    }

    @Test
    public void changeWechatId() throws Exception {
        signUp();
        UpdateActivity update = profileField("微信");
        fill(update, "wx 12");
        click(update, "保存");
        // A WeChat ID with a space is rejected, while one with letters, digits, an underscore and
        // a hyphen is saved.
        assertFalse(update.isFinishing());
        fill(update, "wx_12-ab");
        click(update, "保存");
        AppStart.await(update::isFinishing);
        assertEquals("wx_12-ab", api().userInfo().execute().body().data.wechat);
    }

    @Test
    public void manageAddresses() throws Exception {
        signUp();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info, "收货地址");
        AddressListActivity list = AppStart.next(info);
        click(list, "新增收货地址");
        AddressActivity add = AppStart.next(list);
        fill(add, "李雷", "13912345678", "人民路 8 号");
        // Pending work is allowed to finish before the region picker is opened.
        settle();
        click(add, "所在地区");
        AlertDialog picked = null;
        // The region is picked in three levels, each shown in a new AlertDialog. Accepting each
        // level's default gives 北京市 北京市 东城区.
        for (int level = 0; level < 3; level++) {
            // previous is copied into a fresh local so the lambda can compare against it, and the
            // wait ensures the next level's dialog is a different one.
            AlertDialog previous = picked;
            AppStart.await(() -> ShadowAlertDialog.getLatestAlertDialog() != previous);
            picked = ShadowAlertDialog.getLatestAlertDialog();
            picked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        AppStart.await(() -> showsExactly(add.getWindow().getDecorView(), "北京市 北京市 东城区"));
        click(add, "保存");
        returnResult(add, list);
        // The saved address must carry district id 110101.
        AppStart.await(() -> row(list, a -> "人民路 8 号".equals(a.detail) && "110101".equals(a.districtId)) >= 0);

        // performItemClick at the found position opens that address in the editor.
        list.getListView().performItemClick(null, row(list, a -> "人民路 8 号".equals(a.detail)), 0);
        AddressActivity edit = AppStart.next(list);
        click(edit, "删除");
        returnResult(edit, list);
        // The wait also requires the adapter to be set again once the list has reloaded.
        AppStart.await(() -> row(list, a -> "人民路 8 号".equals(a.detail)) < 0 && list.getListView().getAdapter() != null);
        // The server holds no addresses after the deletion.
        assertEquals(0, api().listAddress(1).execute().body().getData().size());
    }

    @Test
    public void realNameVerification() throws Exception {
        signUp();
        allowPictures();
        AuthPhoneActivity auth = fromMine("实名认证");
        ((EditText) auth.findViewById(R.id.etName)).setText("韩梅梅");
        ((EditText) auth.findViewById(R.id.etNumber)).setText("110101199001011234");
        auth.findViewById(R.id.ivFront).performClick();
        pickImage(auth);
        // Each ID photo upload shows a loading dialog, which must close before the next step.
        awaitLoaded();
        auth.findViewById(R.id.ivBack).performClick();
        pickImage(auth);
        awaitLoaded();
        auth.findViewById(R.id.captchaBtn).performClick();
        ((EditText) auth.findViewById(R.id.etCode)).setText(smsCode());
        auth.findViewById(R.id.tvSubmit).performClick();
        SubmitStatusActivity status = AppStart.next(auth);
        assertEquals("审核中", ((TextView) status.findViewById(R.id.tvStatus)).getText().toString());
        // The server records authStatus 1 once the verification is submitted.
        assertEquals(1, api().userInfo().execute().body().data.authStatus);
    }

    @Test
    public void certificate() throws Exception {
        AppStart.login();
        CertActivity cert = fromMine("授权证书");
        ImageView image = cert.findViewById(R.id.ivCert);
        awaitImage(image);
        image.performClick();
        // started returns the first started intent that has a component, so intents without a
        // target are passed over.
        Intent preview = started(cert, i -> i.getComponent() != null);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the certificate's image URL as SINGLE_IMAGE.
        assertEquals(api().getMemberCert().execute().body().data.imgUrl, preview.getStringExtra("SINGLE_IMAGE"));
    }

    // ---- helpers ----

    /** Waits for the screen's loading dialog to close. */
    private static void awaitLoaded() throws Exception {
        // Only dialogs still showing count. A ProgressDialog that has already been dismissed does
        // not hold up the wait.
        AppStart.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Opens a field of the profile screen. */
    private static UpdateActivity profileField(String label) throws Exception {
        // A new profile screen is built on each call, and the tapped field opens the
        // UpdateActivity that is returned.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info, label);
        return AppStart.next(info);
    }

    /** The list position of the first address that matches, or -1. */
    private static int row(AddressListActivity list, Predicate<Address> match) {
        // Items that are not Address objects are skipped. The result is the first matching
        // position, or -1 when none matches.
        for (int i = 0; i < list.getListView().getAdapter().getCount(); i++) {
            Object item = list.getListView().getAdapter().getItem(i);
            if (item instanceof Address && match.test((Address) item)) return i;
        }
        return -1;
    }
}
