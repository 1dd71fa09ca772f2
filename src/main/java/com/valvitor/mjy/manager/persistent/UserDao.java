/*
 * Keeps the logged-in member in memory and in a private SharedPreferences file, with a cookie
 * string stored under its own key. init must run before save, getCookie, setCookie or logout,
 * because prefs stays null until then. get and isLogin read only the in-memory user. login sends
 * the credentials through ApiManager and saves the returned user only when result.isSuccess()
 * holds. The last two methods pass their callbacks straight to the Api.
 */
package com.valvitor.mjy.manager.persistent;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.PayOnlineModule;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;

import retrofit2.Response;

/**
 * 当前登录用户和服务器下发的登录凭证（Cookie），保存在 SharedPreferences 中，重启后仍然有效。
 */
public class UserDao {

    private static final String KEY_USER = "user";
    private static final String KEY_COOKIE = "cookie";
    /**
     * Created eagerly; every field stays null until init runs.
     */
    private static final UserDao instance = new UserDao();

    /**
     * Also shows whether init has loaded prefs and user, and for which application context.
     */
    private Context appContext;
    private SharedPreferences prefs;
    private User user;

    public static UserDao getInstance() {
        return instance;
    }

    /**
     * 由 ApiManager.buildApi 调用，读出这个应用上次保存的用户
     */
    public synchronized void init(Context context) {
        // The application context is compared by reference, so later calls with the same
        // application reload nothing.
        if (appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            prefs = appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
            // With no saved user, getString gives null and Gson returns null for it, so isLogin
            // stays false.
            user = new Gson().fromJson(prefs.getString(KEY_USER, null), User.class);
        }
    }

    public User get() {
        return user;
    }

    public boolean isLogin() {
        return user != null;
    }

    public void save(User user) {
        this.user = user;
        // The field is set before the asynchronous apply, so get returns the new user at once.
        prefs.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    public String getCookie() {
        return prefs.getString(KEY_COOKIE, null);
    }

    public void setCookie(String cookie) {
        prefs.edit().putString(KEY_COOKIE, cookie).apply();
    }

    /**
     * 手机号 + 密码（MD5）或短信验证码登录；成功时保存用户，失败（含 code 不为 0）走 onFailure
     */
    public void login(Context context, String phone, String pwdOrCode, final Callback<Result<User>> callback) {
        ApiManager.buildApi(context).login(phone, pwdOrCode).enqueue(new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                // The request went through but the server reports a failure, so the caller gets
                // onFailure with the server's message and nothing is saved.
                if (!result.isSuccess()) {
                    callback.onFailure(new ApiError(result.message));
                    return;
                }
                // The user is saved before the caller's onSuccess runs, so isLogin is already true
                // inside that callback.
                save(result.data);
                callback.onSuccess(response, result);
            }

            @Override
            public void onFailure(ApiError e) {
                callback.onFailure(e);
            }
        });
    }

    /**
     * 清除用户和登录凭证
     */
    public void logout(Context context) {
        user = null;
        // Both keys are removed in one edit, so the user and the cookie are cleared together.
        prefs.edit().remove(KEY_USER).remove(KEY_COOKIE).apply();
    }

    public void getSupportPayOnline(Context context, Callback<Result<PayOnlineModule>> callback) {
        ApiManager.buildApi(context).getSupportPayOnline().enqueue(callback);
    }

    public void getCompanyNextStatus(Context context, Callback<Result<PayOnlineModule>> callback) {
        ApiManager.buildApi(context).checkCompanyNextStatus().enqueue(callback);
    }
}
