/*
 * Login screen that binds a DataHandler (username and password fields) to the activity_login
 * layout through data binding. Tapping login goes through ClickHandler to login(), which checks
 * both fields, hashes the password with Hash.md5 and calls UserDao.login. A successful, error-free
 * result leads to nextPage. nextPage either returns RESULT_OK to the caller or opens MainActivity,
 * depending on the intent extras. DataHandler is created through DataFactory from the saved state
 * in onCreateContentView and written back in onSaveInstanceState, so typed text survives
 * recreation.
 */
package com.valvitor.mjy.ui.activities.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.utils.KeyboardUtils;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityLoginBinding;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.activities.birthday.BirthDayManager;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.Hash;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.viewmodel.DataFactory;

import org.parceler.Parcel;

import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    public static final String EXTRAS_FROM = "EXTRAS_FROM";
    /**
     * Taken from the EXTRAS_FROM extra. Only its emptiness is tested, in nextPage.
     */
    private String from;
    private DataHandler data;

    public class ClickHandler {
        public void onClickLogin(View view) {
           login();
        }
    }

    /**
     * Taken from the Constants.KEY_EXTROS extra. When true, a successful login finishes with
     * RESULT_OK instead of opening MainActivity.
     */
    private boolean mIsNeedBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().showHeader = false;
        setClickOutsideHideKeyboard(false);
        super.onCreate(savedInstanceState);
        BirthDayManager.Companion.getInstance().setCanDialog(true);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        ActivityLoginBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login, parent, true);
        // Paired with DataFactory.persistState in onSaveInstanceState, so the same DataHandler
        // state is read back from savedInstanceState here.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        from = getIntent().getStringExtra(EXTRAS_FROM);
        mIsNeedBack = getIntent().getBooleanExtra(Constants.KEY_EXTROS, false);
        binding.setData(data);
        binding.setClickHandler(new ClickHandler());
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toResetPage();
            }
        });
    }

    private void toResetPage() {
        Intent intent=new Intent(this,ResetPwdActivity.class);
        // The username field is passed to the reset screen as its "DATA_PHONE" extra. It may be an
        // empty string if nothing was typed.
        String phone=data.username.get();
        intent.putExtra("DATA_PHONE",phone);
        startActivity(intent);
    }

    /**
     * Username is checked before password, so with both empty only the username toast shows. The
     * plain password is hashed with Hash.md5 before it leaves this method, so UserDao.login never
     * receives the typed text.
     */
    private void login() {
        // validate
        String username = data.username.get();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show(this, "用户名不能为空");
            return;
        }

        String password = data.password.get();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(this, "密码不能为空");
            return;
        }

        String encryptedPassword = Hash.md5(password);
        KeyboardUtils.hideSoftInput(this);
        login(username, encryptedPassword);
    }

    private void login(String username, String password) {
        // showLoading is balanced by hideLoading in both callbacks. A result that hasError flags
        // stops there and does not navigate.
        showLoading();
        UserDao.getInstance().login(this, username, password, new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                hideLoading();
                if (hasError(result)) {
                    return;
                }
                nextPage();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * The first finish() has no return after it, so the RESULT_OK/main-page branch below still
     * runs. For example, with from="x" and mIsNeedBack false, finish() is called and MainActivity
     * is still started, followed by a second finish().
     */
    private void nextPage() {
        if (!TextUtils.isEmpty(from)) {
            finish();
        }
        if (mIsNeedBack){
            setResult(RESULT_OK,new Intent());
            finish();
        }else{
            toMainPage();
        }
    }

    private void toMainPage(){
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP plus SINGLE_TOP: if MainActivity is already in the task, the activities above
        // it are removed, and that instance gets onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the current DataHandler before super so it is in outState for DataFactory.create
        // on recreation.
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    // data
    @Parcel
    public static class DataHandler {
        /**
         * Both fields start as "" so get() gives a non-null string until the user edits. They are
         * public because the Parcelable wrapper reads and assigns them directly.
         */
        public ObservableField<String> username = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");
    }
}
