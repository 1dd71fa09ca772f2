/*
 * Login screen with two modes chosen by the "intenttypekey" extra: SMS code (TYPE_MSG_CODE) or
 * password (TYPE_PASSWORD, the default). initViewConfig shows the matching input layout. The login
 * button validates the phone and dispatches on mType to loginByMsgCode or loginByPassword, and
 * both call UserDao.login. Success is not handled inline. loginSucceed posts an Event.loginSuccess
 * EventMessage, and every registered NewLoginActivity reacts in getMsg on the main thread.
 * Switching to code mode starts another NewLoginActivity, so both instances are registered and
 * both finish on success. Registration happens in initDataNew and ends in onDestroy.
 */
package com.valvitor.mjy.ui.activities.user;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.KeyboardUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.page.StringUtil;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.activities.birthday.BirthDayManager;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.CountDownRxUtils;
import com.valvitor.mjy.utils.Hash;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class NewLoginActivity extends BasicActivity {
    public static final int TYPE_MSG_CODE = 1;//验证码登录
    public static final int TYPE_PASSWORD = 2;//密码登陆


    @BindView(R.id.ivLogo)
    ImageView mIvLogo;
    @BindView(R.id.etPhone)
    EditText mEtPhone;
    @BindView(R.id.etMsgCode)
    EditText mEtMsgCode;
    @BindView(R.id.tvGetMsg)
    TextView mTvGetMsg;
    @BindView(R.id.layoutMsgCode)
    RelativeLayout mLayoutMsgCode;
    @BindView(R.id.etPassword)
    EditText mEtPassword;
    @BindView(R.id.layoutPassword)
    RelativeLayout mLayoutPassword;
    @BindView(R.id.tvLogin)
    TextView mTvLogin;
    @BindView(R.id.ivShowPassword)
    ImageView mIvShowPassword;
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.msg_code_tv)
    TextView msgCodeTv;
    @BindView(R.id.tvFindPassword)
    TextView tvFindPassword;
    @BindView(R.id.divider_line_bottom)
    View tvLine;
    /**
     * Mode read from "intenttypekey". Only TYPE_MSG_CODE and TYPE_PASSWORD change the layout or
     * trigger a login, and any other value makes the login button do nothing.
     */
    private int mType;
    /**
     * From Constants.KEY_EXTROS. On login success it chooses between reopening MainActivity and
     * just finishing. It is also forwarded when switching to code mode.
     */
    private boolean mIsRestarHome;
    private String mLoginPhone;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, so focus goes back to the phone field after
        // returning from another screen.
        mEtPhone.requestFocus();
    }

    @Override
    public void initDataNew() {
        mIsRestarHome = getIntent().getBooleanExtra(Constants.KEY_EXTROS, false);
        // Pairs with unregister in onDestroy. Without it getMsg is never called and a successful
        // login would leave this screen open.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViewConfig() {
        BirthDayManager.Companion.getInstance().setCanDialog(true);
        // Must run before the switch, because mType and mLoginPhone are only filled here. The
        // switch toggles visibility of both layouts, the mode-switch link, the forgot-password
        // link and the divider, so calling it again fully redoes the layout.
        getIntentData();
        switch (mType) {
            case TYPE_MSG_CODE:
                titleView.setTitle("验证码登录");
                mLayoutMsgCode.setVisibility(View.VISIBLE);
                mLayoutPassword.setVisibility(View.GONE);
                msgCodeTv.setVisibility(View.GONE);
                tvFindPassword.setVisibility(View.GONE);
                tvLine.setVisibility(View.GONE);
                // The phone carried over from the password screen is only filled in code mode. A
                // null extra leaves the field as it is.
                if (mLoginPhone != null) {
                    mEtPhone.setText(mLoginPhone);
                }
                break;
            case TYPE_PASSWORD:
                titleView.setTitle("密码登录");
                msgCodeTv.setVisibility(View.VISIBLE);
                mLayoutMsgCode.setVisibility(View.GONE);
                mLayoutPassword.setVisibility(View.VISIBLE);
                tvFindPassword.setVisibility(View.VISIBLE);
                tvLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void getIntentData() {
        mType = getIntent().getIntExtra("intenttypekey", TYPE_PASSWORD);
        mLoginPhone = getIntent().getStringExtra("DATA_PHONE");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so getIntentData inside initViewConfig reads the
        // new extras instead of the ones this activity was started with.
        setIntent(intent);
        mType = getIntent().getIntExtra("intenttypekey", TYPE_PASSWORD);
        initViewConfig();
    }

    /**
     * 使用密码登录
     */
    private void loginByPassword() {
        // The phone is not checked here. onMTvLoginClicked runs UiUtils.checkETPhone before
        // calling this.
        String phone = mEtPhone.getText().toString();
        String password = mEtPassword.getText().toString();
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show(this, "请输入密码");
            return;
        }
        showLoading();
        // The password is sent as Hash.md5 of the typed text. The success callback hides the
        // loading view and posts the success event.
        UserDao.getInstance().login(this, phone, Hash.md5(password), new Callback<Result<User>>() {

            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                hideLoading();
                loginSucceed();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void loginSucceed() {
        //登陆成功
        EventBus.getDefault().post(new EventMessage(Event.loginSuccess));
    }

    /**
     * 使用验证码登录
     */
    private void loginByMsgCode() {
        final String msgCode = mEtMsgCode.getText().toString();
        if (StringUtils.isEmpty(msgCode)) {
            ToastUtils.show(this, "请输入验证码");
            return;
        }
        String phone = mEtPhone.getText().toString();
        // The typed code goes through the same UserDao.login as the password, unhashed. On success
        // the result's isSuccess decides between posting the success event and showing the server
        // message.
        UserDao.getInstance().login(this, phone, msgCode, new Callback<Result<User>>() {

            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                hideLoading();
                if (result.isSuccess()) {
                    loginSucceed();
                } else {
                    ToastUtils.show(mActivity, result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    @OnClick(R.id.ivShowPassword)
    public void onMIvShowPasswordClicked() {
        // The selected state of the eye icon is the only record of visibility and is flipped
        // first, so the branch below reads the new state.
        mIvShowPassword.setSelected(!mIvShowPassword.isSelected());
        if(mIvShowPassword.isSelected()) {
            mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the cursor, so it is put back after the last character.
        mEtPassword.setSelection(mEtPassword.length());
    }

    @OnClick(R.id.msg_code_tv)
    public void onMTvPasswordClicked() {
        // Opens a second NewLoginActivity in code mode on top of this one. It carries the restart
        // flag and the typed phone, which becomes mLoginPhone there.
        Intent intent = new Intent(this, NewLoginActivity.class);
        intent.putExtra("intenttypekey", TYPE_MSG_CODE);
        intent.putExtra(Constants.KEY_EXTROS, mIsRestarHome);
        intent.putExtra("DATA_PHONE", mEtPhone.getText().toString());
        startActivity(intent);
    }

    @OnClick(R.id.tvFindPassword)
    public void onMTvFindPasswordClicked() {
        Intent intent = new Intent(this, ResetPwdActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.regist_tv)
    public void onRegistClicked() {
        startActivity(new Intent(this, NewRegistActivity.class));
    }

    @OnClick(R.id.tvGetMsg)
    public void onViewClicked() {
        if (UiUtils.checkETPhone(this, mEtPhone)) {
            String phone = mEtPhone.getText().toString();
            // The sign sent with the request is StringUtil.md5 of the fixed prefix followed by the
            // phone, so it changes with every phone number.
            String md5_sign = StringUtil.md5("YOUR_CAPTCHA_SIGN_KEY" + phone);
            ApiManager.buildApi(this)
                    .getCaptchaForLogin(md5_sign, phone)
                    .enqueue(new Callback<Result<Object>>() {
                        @Override
                        public void onSuccess(Response<?> response, Result<Object> result) {
                            if (result.isSuccess()) {
                                // The 60-step countdown on the get-code button starts only when
                                // the server reports success. The server message is toasted in
                                // either case.
                                CountDownRxUtils.textViewCountDown(mTvGetMsg, 60, "获取验证码");
                            }
                            ToastUtils.show(mActivity, result.getMessage());
                        }
                    });
        }
    }

    @OnClick(R.id.tvLogin)
    public void onMTvLoginClicked() {
        // Phone validation gates both modes.
        if (UiUtils.checkETPhone(this, mEtPhone)) {
            switch (mType) {
                case TYPE_MSG_CODE:
                    loginByMsgCode();
                    break;
                case TYPE_PASSWORD:
                    loginByPassword();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps a destroyed activity from receiving later login events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(EventMessage eventMessage){
        // The keyboard is hidden for every event received, even ones that are not loginSuccess.
        KeyboardUtils.hideSoftInput(this);
        if (eventMessage.getEvent().equals(Event.loginSuccess)) {
            if (mIsRestarHome) {
                // With the restart flag, MainActivity is brought up with CLEAR_TOP and SINGLE_TOP,
                // clearing screens above an existing instance. Without it, finishing returns to
                // whatever started the login.
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
    }
}
