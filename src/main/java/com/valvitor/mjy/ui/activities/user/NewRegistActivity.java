/*
 * Registers with a phone number and an SMS code. getMsgCode checks the phone, requests a code with
 * a hash-signed request, and on success starts a 60-second countdown on the button, toasting the
 * server's message either way. regist checks the phone and code and calls registerNoPassword, then
 * logs in through UserDao with the same phone and code. After login it posts loginSuccess on
 * EventBus and finishes. One loading indicator spans both the register and login requests.
 */
package com.valvitor.mjy.ui.activities.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.utils.StringUtils;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.RegistModule;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.utils.CountDownRxUtils;
import com.valvitor.mjy.utils.Hash;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import retrofit2.Response;

/**
 * 手机号 + 短信验证码注册（无密码），注册成功后用同一个验证码登录
 */
public class NewRegistActivity extends BasicActivity {
    private EditText mEtPhone;
    private EditText mEtMsgCode;
    private TextView mTvGetMsg;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_regist;
    }

    @Override
    protected void initViewConfig() {
        mEtPhone = findViewById(R.id.etPhone);
        mEtMsgCode = findViewById(R.id.etMsgCode);
        mTvGetMsg = findViewById(R.id.tvGetMsg);
    }

    @Override
    protected void initListener() {
        mTvGetMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMsgCode();
            }
        });
        findViewById(R.id.tvRegist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regist();
            }
        });
    }

    private void getMsgCode() {
        // Returns early when the phone check fails.
        if (!UiUtils.checkETPhone(this, mEtPhone)) {
            return;
        }
        String phone = mEtPhone.getText().toString();
        ApiManager.buildApi(this)
                .getCaptchaForRegister(Hash.md5("YOUR_CAPTCHA_SIGN_KEY" + phone), phone)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        if (result.isSuccess()) {
                            // The countdown starts only on success, but the server message is
                            // shown in every case.
                            CountDownRxUtils.textViewCountDown(mTvGetMsg, 60, "获取验证码");
                        }
                        ToastUtils.show(mActivity, result.getMessage());
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                    }
                });
    }

    private void regist() {
        if (!UiUtils.checkETPhone(this, mEtPhone)) {
            return;
        }
        final String phone = mEtPhone.getText().toString();
        final String code = mEtMsgCode.getText().toString();
        // The code is not trimmed; only an empty field is blocked here.
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(this, "请输入验证码");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("checkNumber", code);
        // Loading stays up through the login as well; it is hidden on each error path and when
        // login returns.
        showLoading();
        ApiManager.buildApi(this).registerNoPassword(params).enqueue(new Callback<Result<RegistModule>>() {
            @Override
            public void onSuccess(Response<?> response, Result<RegistModule> result) {
                // On a failed register result the login is never attempted.
                if (hasError(result)) {
                    hideLoading();
                    return;
                }
                // The register code is reused to log in.
                login(phone, code);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void login(String phone, String code) {
        UserDao.getInstance().login(this, phone, code, new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                hideLoading();
                // 登录页收到后关闭自己
                EventBus.getDefault().post(new EventMessage(Event.loginSuccess));
                // Finishes right after posting the event.
                finish();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }
}
