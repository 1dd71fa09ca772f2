/*
 * Lets the user change the login password. Three bound fields collect the old, new and confirmed
 * passwords, and ClickHandler validates them. changePassword then sends MD5 hashes of the old and
 * new values to the server. On success the local session is logged out and the login screen
 * replaces the whole task.
 */
package com.valvitor.mjy.ui.activities.user.update;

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
import com.valvitor.mjy.databinding.ActivityUpdatePasswordBinding;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.user.NewLoginActivity;
import com.valvitor.mjy.utils.Hash;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.viewmodel.DataFactory;
import com.valvitor.mjy.viewmodel.NavigationBar;

import org.parceler.Parcel;

import retrofit2.Response;

public class UpdatePasswordActivity extends BaseActivity {
    /**
     * Assigned in onCreateContentView; ClickHandler reads it, so clicks rely on that having run
     * first.
     */
    private DataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NavigationBar navigationBar = getNavBar();
        navigationBar.titleBarStyle(-1);
        navigationBar.title = "修改密码";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup rootContainer, Bundle savedInstanceState) {
        ActivityUpdatePasswordBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_update_password, rootContainer, true);
        // Built through DataFactory from the saved-state Bundle before the binding receives it.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(data);
        binding.setClickHandler(new ClickHandler());
    }

    /**
     * Bound to the layout as its click target; as an inner class it reaches data and the
     * activity's toast helpers.
     */
    public class ClickHandler {
        /**
         * Checks run in order and stop at the first failure: old, new and confirm must be
         * non-empty, then new must be at least 6 characters, then confirm must equal new. Example:
         * new "abc12" has 5 characters and is rejected even when confirm matches; "abc123" with
         * confirm "abc124" fails only at the equality check.
         */
        public void onClickChange(View view) {
            String pstr = data.oldPassword.get();
            if (TextUtils.isEmpty(pstr)) {
                ToastUtils.show(view.getContext(), "请输入旧密码");
                return;
            }
            String newPwd = data.newPassword.get();
            if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.show(view.getContext(), "请输入新密码");
                return;
            }
            String confirmPwd = data.confirmPassword.get();
            if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtils.show(view.getContext(), "请输入确认密码");
                return;
            }
            if (newPwd.length() < 6) {
                showToast("密码最短为6位");
                return;
            }
            if (!newPwd.equals(confirmPwd)) {
                ToastUtils.show(view.getContext(), "两次密码不一致,请重新输入");
                return;
            }
            // Both passwords leave this method as MD5 hashes, never as typed.
            changePassword(Hash.md5(pstr), Hash.md5(newPwd));
        }
    }

    private void changePassword(String oldPassword, String newPassword) {
        showLoading();
        ApiManager.buildApi(this).changeUserPassword(oldPassword, newPassword).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // Loading is dismissed first on every outcome; a result error returns before the
                // logout.
                if (hasError(result)) return;
                showToast(result.message);
                UserDao.getInstance().logout(UpdatePasswordActivity.this);
                toLogin();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void toLogin() {
        Intent intent = new Intent(this, NewLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so Back
        // cannot return to screens of the logged-out session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Parcel
    public static class DataHandler {
        /**
         * Fields start as "" rather than null, so the checks in ClickHandler begin from empty
         * text.
         */
        public ObservableField<String> oldPassword = new ObservableField<>("");
        public ObservableField<String> newPassword = new ObservableField<>("");
        public ObservableField<String> confirmPassword = new ObservableField<>("");
    }
}
