/*
 * Lets the user rebind the account's phone number. It shows the current number masked and requests
 * an SMS code for a new number. It then submits the new number, the MD5 of the login password and
 * the code. ClickHandler validates input for both the code request and the final change; on
 * success the stored User's phone is updated and the login screen is opened.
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
import com.valvitor.mjy.databinding.ActivityUpdatePhoneBinding;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.user.NewLoginActivity;
import com.valvitor.mjy.ui.component.CountDownTextView;
import com.valvitor.mjy.utils.Hash;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.viewmodel.DataFactory;
import com.valvitor.mjy.viewmodel.NavigationBar;

import org.parceler.Parcel;

import retrofit2.Response;

public class UpdatePhoneActivity extends BaseActivity {

    private DataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NavigationBar navigationBar = getNavBar();
        navigationBar.titleBarStyle(-1);
        navigationBar.title = "修改绑定手机";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup rootContainer, Bundle savedInstanceState) {
        ActivityUpdatePhoneBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_update_phone, rootContainer, true);
        // Created before binding because both the layout and ClickHandler read it.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        User user = UserDao.getInstance().get();
        // oldPhone is always taken from the stored User here, replacing its default and any value
        // restored from saved state.
        data.oldPhone = user.phone;
        // Masks the middle four of eleven consecutive digits: "12345678901" becomes "123****8901".
        // Every such run is replaced, and text without one is left unchanged.
        data.oldPhone = data.oldPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        binding.setDataHandler(data);
        binding.setClickHandler(new ClickHandler());
    }

    public class ClickHandler {
        /**
         * Only the password and the new phone are checked before submitting; the code is sent as
         * typed.
         */
        public void onClickChange(View view) {
            String password = data.password.get();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show(view.getContext(), "请输入登陆密码");
                return;
            }
            String phone = data.newPhone.get();
            String error = validatePhone(phone);
            if (!TextUtils.isEmpty(error)) {
                ToastUtils.show(view.getContext(), error);
                return;
            }
            changePhone();
        }

        /**
         * The countdown starts as soon as the request is queued, whatever its result. The clicked
         * view must be a CountDownTextView, or the cast throws ClassCastException.
         */
        public void onClickCode(View view) {
            String phone = data.newPhone.get();
            String error = validatePhone(phone);
            if (!TextUtils.isEmpty(error)) {
                ToastUtils.show(view.getContext(), error);
                return;
            }
            requestSmsCode(phone);
            CountDownTextView textView = (CountDownTextView) view;
            textView.startCountDown();
        }

        /**
         * Returns the message for the first failed rule, or null when the number passes. Example:
         * "1234567890" has 10 characters and gets the length message; "1234567890a" has 11 but
         * fails the digits check.
         */
        private String validatePhone(String phone) {
            if (TextUtils.isEmpty(phone)) {
                return "请输入手机号码";
            }
            if (phone.length() != 11) {
                return "请输入11位数手机号码";
            }
            if (!TextUtils.isDigitsOnly(phone)) {
                return "请输入正确的手机号码";
            }
            return null;
        }
    }

    private void changePhone() {
        showLoading();
        // The password is hashed before it is sent; the new phone and the code go as entered.
        final String password = Hash.md5(data.password.get());
        final String newPhone = data.newPhone.get();
        String code = data.code.get();
        ApiManager.buildApi(this).changBindPhone(newPhone, password, code).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) return;
                showToast(result.message);
                // Updates the cached User's phone and saves it, only after the server has accepted
                // the change.
                UserDao.getInstance().get().phone = newPhone;
                UserDao.getInstance().save(UserDao.getInstance().get());
                toLogin();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void requestSmsCode(final String phone) {
        // Request signature: md5 of the shared key followed by the phone number
        String sign = Hash.md5("YOUR_SMS_SIGN_KEY" + phone);
        // Loading covers only the code request; onClickCode starts the button countdown
        // separately.
        showLoading();
        ApiManager.buildApi(this).getUpdatePhoneMsg(phone, sign).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) return;
                showToast(result.message);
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
        // CLEAR_TOP reuses a login screen already in this task, closing every activity above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Parcel
    public static class DataHandler {
        /**
         * Replaced in onCreateContentView by the stored user's masked number before it is shown.
         */
        public String oldPhone = "13800138000";
        public ObservableField<String> password = new ObservableField<>("");
        public ObservableField<String> newPhone = new ObservableField<>("");
        public ObservableField<String> code = new ObservableField<>("");
    }
}
