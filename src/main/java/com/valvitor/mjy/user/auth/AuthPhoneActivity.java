/*
 * Collects either identity data or withdrawal-card data on one form, chosen by the intenttypekey
 * extra, and submits it with an SMS code. initViewConfig adapts the hints and hides the parts the
 * chosen type does not use. One click listener routes to picking an ID photo, choosing a bank,
 * requesting a code or submitting. Picked photos are uploaded in onActivityResult and only their
 * returned URLs are kept, so submit depends on the uploads having finished. A successful submit
 * opens the status screen, posts a sticky status event and closes this screen.
 */
package com.valvitor.mjy.user.auth;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.Api;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.BaseRequestListener;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.UploadManager;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.UploadResponse;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.body.SubmitAuthBody;
import com.valvitor.mjy.model.eventbus.MsgStatus;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.activities.user.SubmitStatusActivity;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import com.valvitor.mjy.ui.component.CaptchaBtn;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.user.model.CardItemModel;
import com.valvitor.mjy.utils.Hash;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.utils.UiUtils;
import com.valvitor.mjy.utils.imageLoader.ImagePickerUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 手机验证码确认后提交资料。intenttypekey 10003：实名认证（姓名、身份证号、身份证正反面照片）；
 * 10004：绑定提现账户（开户银行、户名、卡号、银行预留手机号）。提交后到 SubmitStatusActivity（审核中）。
 */
public class AuthPhoneActivity extends BasicActivity {
    /**
     * The value in intenttypekey selects the form layout, the verification-code API, the
     * validation rules and the submit endpoint.
     */
    public static final int TYPE_IDENTITY = 10003;
    public static final int TYPE_CARD = 10004;
    /**
     * Request codes for the image picker; onActivityResult uses them to decide which preview and
     * URL field an upload fills.
     */
    private static final int REQUEST_FRONT = 1;
    private static final int REQUEST_BACK = 2;

    private int mType;
    private EditText mEtName;
    private EditText mEtNumber;
    private EditText mEtPhone;
    private EditText mEtCode;
    private CaptchaBtn mCaptchaBtn;
    private ImageView mIvFront;
    private ImageView mIvBack;
    private TextView mTvBank;
    /**
     * Set only after an upload succeeds; submit refuses an identity request while either is still
     * null.
     */
    private String mFrontUrl;
    private String mBackUrl;
    /**
     * Set from the bank dialog; it stays null until the user picks one, which blocks a card
     * submit.
     */
    private CardItemModel mBank;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auth_phone;
    }

    @Override
    protected void initViewConfig() {
        // A missing extra defaults to the identity form.
        mType = getIntent().getIntExtra("intenttypekey", TYPE_IDENTITY);
        mEtName = findViewById(R.id.etName);
        mEtNumber = findViewById(R.id.etNumber);
        mEtPhone = findViewById(R.id.etPhone);
        mEtCode = findViewById(R.id.etCode);
        mCaptchaBtn = findViewById(R.id.captchaBtn);
        mIvFront = findViewById(R.id.ivFront);
        mIvBack = findViewById(R.id.ivBack);
        mTvBank = findViewById(R.id.tvBank);
        TitleView titleView = findViewById(R.id.titleView);
        if (mType == TYPE_CARD) {
            titleView.setTitle("绑定提现账户");
            mEtName.setHint("请输入开户人姓名");
            mEtNumber.setHint("请输入银行卡号");
            mEtPhone.setHint("请输入银行预留手机号");
            // Card mode hides the photo block and reuses the name and number fields for the
            // account holder and the card number.
            findViewById(R.id.layoutImages).setVisibility(View.GONE);
        } else {
            titleView.setTitle("实名认证");
            mTvBank.setVisibility(View.GONE);
            // Identity mode pre-fills the stored user phone; card mode leaves the field empty and
            // asks for the bank-reserved number instead.
            mEtPhone.setText(UserDao.getInstance().get().phone);
        }
    }

    @Override
    protected void initListener() {
        // One listener is shared by all clickable views and dispatches by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ivFront:
                        ImagePickerUtils.chooseSingle(AuthPhoneActivity.this, REQUEST_FRONT);
                        break;
                    case R.id.ivBack:
                        ImagePickerUtils.chooseSingle(AuthPhoneActivity.this, REQUEST_BACK);
                        break;
                    case R.id.tvBank:
                        chooseBank();
                        break;
                    case R.id.captchaBtn:
                        getCode();
                        break;
                    case R.id.tvSubmit:
                        submit();
                        break;
                }
            }
        };
        mIvFront.setOnClickListener(listener);
        mIvBack.setOnClickListener(listener);
        mTvBank.setOnClickListener(listener);
        mCaptchaBtn.setOnClickListener(listener);
        findViewById(R.id.tvSubmit).setOnClickListener(listener);
    }

    private void chooseBank() {
        // The loading indicator is shown before the request and hidden on both success and
        // failure.
        showLoading();
        ApiManager.buildApi(this).getBankList().enqueue(new MyCallback<List<CardItemModel>>() {
            @Override
            protected void onSuccess(final List<CardItemModel> banks) {
                hideLoading();
                // Dialog items keep the order of the fetched list, so the clicked index selects
                // the bank model directly.
                String[] names = new String[banks.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = banks.get(i).bankName;
                }
                new AlertDialog.Builder(mActivity)
                        .setTitle("选择开户银行")
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mBank = banks.get(which);
                                mTvBank.setText(mBank.bankName);
                            }
                        })
                        .show();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void getCode() {
        // Nothing is sent unless the phone field passes validation.
        if (!UiUtils.checkETPhone(this, mEtPhone)) {
            return;
        }
        String phone = mEtPhone.getText().toString().trim();
        Api api = ApiManager.buildApi(this);
        // Card mode requests a code for the bank-reserved phone; identity mode uses a different
        // endpoint that also takes an MD5 of a fixed prefix followed by the phone.
        Call<Result<Object>> call = mType == TYPE_CARD ? api.getMemberAuthMsgByReservedPhone(phone)
                : api.getMemberInfoChangeMsg(phone, Hash.md5("YOUR_SMS_SIGN_KEY" + phone));
        call.enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                // The countdown starts only when the server reports success, but the server
                // message is shown either way.
                if (result.isSuccess()) {
                    mCaptchaBtn.start();
                }
                ToastUtils.show(mActivity, result.getMessage());
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    private void submit() {
        String name = mEtName.getText().toString().trim();
        String number = mEtNumber.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        // Checks run in order and stop at the first failure; the empty-field toasts reuse each
        // field's current hint, which differs per mode.
        if (TextUtils.isEmpty(name)) {
            showToast(mEtName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(number)) {
            showToast(mEtNumber.getHint().toString());
            return;
        }
        if (mType == TYPE_CARD && mBank == null) {
            showToast("请选择开户银行");
            return;
        }
        // Identity numbers are checked only for a length of 15 or 18; their characters are not
        // validated here.
        if (mType == TYPE_IDENTITY && number.length() != 15 && number.length() != 18) {
            showToast("请输入正确的身份证号");
            return;
        }
        if (mType == TYPE_IDENTITY && (mFrontUrl == null || mBackUrl == null)) {
            showToast("请上传身份证正反面照片");
            return;
        }
        if (!UiUtils.checkETPhone(this, mEtPhone)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        String phone = mEtPhone.getText().toString().trim();
        // One callback serves both endpoints.
        MyCallback<Object> callback = new MyCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                hideLoading();
                startActivity(new Intent(mActivity, SubmitStatusActivity.class));
                // A sticky post keeps the event, so a subscriber that registers after this screen
                // finishes still receives it; the code differs per mode.
                EventBus.getDefault().postSticky(new MsgStatus(mType == TYPE_CARD ? 107 : 10007));
                finish();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        };
        showLoading();
        // Card data is sent as a map of named fields, and identity data as a SubmitAuthBody
        // carrying the uploaded photo URLs.
        if (mType == TYPE_CARD) {
            HashMap<String, String> params = new HashMap<>();
            params.put("bankId", mBank.bankId);
            params.put("bankName", mBank.bankName);
            params.put("accountName", name);
            params.put("cardNo", number);
            params.put("phone", phone);
            params.put("checkNumber", code);
            ApiManager.buildApi(this).addCard("account/add", params).enqueue(callback);
        } else {
            SubmitAuthBody body = new SubmitAuthBody(name, number, mFrontUrl, mBackUrl, phone, code);
            ApiManager.buildApi(this).submitAuth("auth/add", body).enqueue(callback);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and any result that did not come from the image picker with
        // items.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null) {
            return;
        }
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        showLoading();
        // Only the first picked image is uploaded; requestCode is final so the callback can use it
        // after the upload to decide whether the front or back slot is filled.
        UploadManager.uploadZipImage(this, new File(images.get(0).path), new BaseRequestListener<UploadResponse>(this) {
            @Override
            public void onSuccess(UploadResponse result) {
                hideLoading();
                if (requestCode == REQUEST_FRONT) {
                    mFrontUrl = result.url;
                    ImageAdapter.loadImage(mIvFront, result.url);
                } else {
                    mBackUrl = result.url;
                    ImageAdapter.loadImage(mIvBack, result.url);
                }
            }

            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                // Hides the loading indicator first, then lets the base listener handle the error.
                super.onFailure(e);
            }
        });
    }
}
