/*
 * Second step of a transfer: confirms the user with an SMS captcha and the login password, then
 * submits a transfer either to the payment account or to a bank card. mType, read from "KEY_TYPE",
 * picks both the title and the endpoint: 1 for the payment account, 0 (also the default when the
 * extra is missing) for a bank card. The amount text arrives under "key_data". Pressing confirm
 * first validates the captcha and password with checkUserInfo, and only on success does doTransfer
 * send the transfer. After a transfer succeeds it opens SubmitStatusActivity, posts events for
 * other screens and finishes.
 */
package com.valvitor.mjy.user;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.api.requestbody.Transfer2BankBody;
import com.valvitor.mjy.model.api.requestbody.TransferBody;
import com.valvitor.mjy.model.eventbus.MsgStatus;
import com.valvitor.mjy.page.StringUtil;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.activities.user.SubmitStatusActivity;
import com.valvitor.mjy.ui.component.CaptchaBtn;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.Hash;

import org.greenrobot.eventbus.EventBus;
import org.parceler.guava.base.Strings;

import retrofit2.Response;

public class TransferSecondActivity extends BasicActivity {

    @BindView(R.id.tvPhone)
    TextView mTvPhone;
    @BindView(R.id.captchaEt)
    EditText mCaptchaEt;
    @BindView(R.id.captchaBtn)
    CaptchaBtn mCaptchaBtn;
    @BindView(R.id.passwordEt)
    EditText mPasswordEt;
    @BindView(R.id.confirmBtn)
    TextView mConfirmBtn;
    /**
     * Current user, taken from UserDao in initDataNew; getCaptcha reads its phone.
     */
    private User mUser;
    private String mMoney;
    /**
     * 1 selects the payment-account transfer, 0 the bank-card transfer; for any other value
     * doTransfer sends nothing.
     */
    private int mType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_sed_step;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        mTvPhone.setText(UserDao.getInstance().get().phone);
        mType = getIntent().getIntExtra("KEY_TYPE", 0);
        String titleStr = mType == 1 ? getString(R.string.s_transfer_money_title) :
                getString(R.string.s_transfer_bank_title);
        ((TextView) findViewById(R.id.titleTv)).setText(titleStr);
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        mUser = UserDao.getInstance().get();
        mMoney = getIntent().getStringExtra("key_data");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @OnClick(R.id.captchaBtn)
    protected void getCaptcha() {
        // request signature: md5 of the signing key followed by the phone number
        String str = Hash.md5("MEMBER_AUTH_SIGN_KEY_PLACEHOLDER" + mUser.phone);
        // The countdown on mCaptchaBtn starts only once the server accepts the request, so a
        // failed request leaves it unstarted.
        ApiManager.buildApi(this).getMemberAuthMsg(this.mUser.phone, str).enqueue(new MyCallback<Object>() {
            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }

            @Override
            protected void onSuccess(Object data) {
                mCaptchaBtn.start();
            }
        });
    }

    @OnClick(R.id.confirmBtn)
    public void confirm() {
        String captcha = mCaptchaEt.getText().toString();
        // The captcha is checked before the password, and focus moves to the first empty field so
        // the user lands where input is missing.
        if (Strings.isNullOrEmpty(captcha)) {
            ToastUtils.showShortToast("请输入验证码");
            mCaptchaEt.requestFocus();
            return;
        }
        String password = mPasswordEt.getText().toString();
        if (Strings.isNullOrEmpty(password)) {
            ToastUtils.showShortToast("请输入密码");
            mPasswordEt.requestFocus();
            return;
        }
        String phone = UserDao.getInstance().get().phone;
        // This hash goes to checkUserInfo only; doTransfer rereads the field and hashes it again
        // with StringUtil.md5 for the transfer body.
        String md52 = Hash.md5(password);
        ApiManager.buildApi(this).checkUserInfo(phone, captcha, md52).enqueue(new MyCallback<Object>() {
            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }

            @Override
            protected void onSuccess(Object data) {
                // The transfer is sent only after the captcha and password pass this check.
                doTransfer();
            }
        });
    }

    private void doTransfer() {
        // The password and captcha are read again from the fields here rather than carried over
        // from confirm, so any edits made while checkUserInfo was in flight are what gets sent.
        String password = mPasswordEt.getText().toString();
        if (mType == 1) {
            ApiManager.buildApi(this).transfer2Payment(new TransferBody(ConvertUtil.stringMoney2Long(mMoney),
                    StringUtil.md5(password), mCaptchaEt.getText().toString(), "")).enqueue(new com.valvitor.mjy.api.callback.Callback<Result<Object>>() {
                @Override
                public void onSuccess(Response<?> response, Result<Object> data) {
                    hideLoading();
                    Intent intent = new Intent(TransferSecondActivity.this, SubmitStatusActivity.class);
                    startActivity(intent);
                    // Posted sticky, so a subscriber that registers after this post still receives
                    // the tips and the amount.
                    MsgStatus status = new MsgStatus(1);
                    status.setTips("已转账到货款账户");
                    // mMoney is the text entered on the first screen, and Double.parseDouble reads
                    // it as entered, e.g. "12.50" gives 12.5.
                    status.setMoney(Double.parseDouble(mMoney));
                    EventBus.getDefault().postSticky(status);

                    // Action 1024 makes TransferFirstActivity finish, so the whole flow closes
                    // behind the status screen.
                    EventBus.getDefault().post(new MsgStatus(1024));
                    finish();
                }
            });
        } else if (mType == 0) {
            // Account id of the destination card, expected from the launching intent; it is read
            // only on this branch.
            String s = getIntent().getStringExtra("KEY_ACCOUND_ID");
            ApiManager.buildApi(this).transfer2BankCard(new Transfer2BankBody(ConvertUtil.stringMoney2Long(mMoney),
                    StringUtil.md5(password), mCaptchaEt.getText().toString(),s)).enqueue(new com.valvitor.mjy.api.callback.Callback<Result<Object>>() {
                @Override
                public void onSuccess(Response<?> response, Result<Object> data) {
                    hideLoading();
                    Intent intent = new Intent(TransferSecondActivity.this, SubmitStatusActivity.class);
                    startActivity(intent);
                    MsgStatus status = new MsgStatus(4);
                    status.setTips("提交成功");
                    EventBus.getDefault().postSticky(status);

                    // Action 2 carries no payload, and neither this screen nor
                    // TransferFirstActivity handles it.
                    EventBus.getDefault().post(new MsgStatus(2));
                    finish();
                }
            });
        }
    }

    @OnClick(R.id.back_iv)
    public void onBack() {
        finish();
    }
}
