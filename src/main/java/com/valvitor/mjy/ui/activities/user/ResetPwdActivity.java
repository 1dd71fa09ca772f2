/*
 * Lets a user set a new password with an SMS code sent to their phone. The phone number comes from
 * the intent, and DataHandler holds it with the code and both password entries for the layout to
 * bind. Tapping the count-down view requests a code and starts the countdown only if the server
 * reports no error. The positive button checks all four fields locally, then sends the phone, the
 * MD5 of the password and the code. On success a signed-in user is logged out and sent to a fresh
 * login screen, and the page closes.
 */
package com.valvitor.mjy.ui.activities.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityResetPwdBinding;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.Hash;

import retrofit2.Response;

/**
 * 用发到手机的验证码设置新密码（忘记密码，或还没有密码时设置密码）。
 * 手机号由 DATA_PHONE（登录页）或 KEY_EXTROS（已登录）带入。
 */
public class ResetPwdActivity extends BaseActivity {
    /**
     * Created in onCreateContentView before either click listener exists, so both handlers can
     * read it without a null check.
     */
    private DataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().titleBarStyle(-1);
        getNavBar().title = "设置密码";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        final ActivityResetPwdBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_reset_pwd, container, true);
        data = new DataHandler();
        // KEY_EXTROS wins when both extras are present. A missing number becomes "" rather than
        // null, so the later length checks always have a string to test.
        String phone = getIntent().getStringExtra(Constants.KEY_EXTROS);
        if (phone == null) {
            phone = getIntent().getStringExtra("DATA_PHONE");
        }
        data.phone.set(phone == null ? "" : phone);
        binding.setData(data);
        binding.countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSmsCode(binding);
            }
        });
        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });
    }

    /**
     * Sends nothing unless the number has exactly 11 characters; the check counts characters, not
     * digits. No countdown starts until the server's reply arrives.
     */
    private void requestSmsCode(final ActivityResetPwdBinding binding) {
        String phone = data.phone.get();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showToast("请输入11位数手机号码");
            return;
        }
        showLoading();
        // The sign sent with the request is the MD5 of a fixed prefix followed by the phone
        // number, so it differs for every number.
        ApiManager.buildApi(this).getCaptchaForLogin(Hash.md5("YOUR_CAPTCHA_SIGN_KEY" + phone), phone)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        if (hasError(result)) return;
                        // Reached only when hasError rejects nothing, so a refused request leaves
                        // the view ready to be tapped again.
                        binding.countDownView.startCountDown();
                        showToast(result.message);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    /**
     * The checks run in a fixed order: an 11-character phone, a non-empty code, a password of at
     * least 6 characters, then two matching entries. The first failure shows its toast and sends
     * nothing. For example, "12345" typed twice stops at the length check before the match check
     * is reached.
     */
    private void resetPassword() {
        String phone = data.phone.get();
        String code = data.code.get();
        String password = data.password.get();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showToast("请输入11位数手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            showToast("密码最短为6位");
            return;
        }
        if (!password.equals(data.password2.get())) {
            showToast("两次密码不一致,请重新输入");
            return;
        }
        showLoading();
        // Only the MD5 hash of the password leaves the device; the phone and code go as typed.
        ApiManager.buildApi(this).putPassword(phone, Hash.md5(password), code).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) return;
                showToast(result.message);
                // 已登录时密码变了，与修改密码一样重新登录
                if (UserDao.getInstance().isLogin()) {
                    UserDao.getInstance().logout(ResetPwdActivity.this);
                    Intent intent = new Intent(ResetPwdActivity.this, NewLoginActivity.class);
                    // CLEAR_TASK together with NEW_TASK empties the current task before login
                    // starts, so Back cannot return to screens from the old session.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                // Runs on every successful reply. A user who was not signed in simply returns to
                // the screen that opened this one.
                finish();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Every field starts as "", so get() is non-null until the layout writes to it. password2 is
     * used only to compare with password.
     */
    public static class DataHandler {
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<String> code = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");
        public ObservableField<String> password2 = new ObservableField<>("");
    }
}
