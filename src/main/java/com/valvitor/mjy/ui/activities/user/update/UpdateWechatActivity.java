/*
 * Checks a new WeChat ID typed on the shared update screen, sends it to the server, and on success
 * stores it in the saved user and closes the screen. The base UpdateActivity supplies the title
 * and hint through pageTitle and getHint, and calls onClickChange with the typed text. The local
 * user is only changed from the success callback, after the server accepts.
 */
package com.valvitor.mjy.ui.activities.user.update;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.utils.StringUtils;

import retrofit2.Response;

/**
 * 修改微信
 */
public class UpdateWechatActivity extends UpdateActivity {

    @Override
    protected String pageTitle() {
        return "修改微信号";
    }

    @Override
    protected String getHint() {
        return "请输入微信号";
    }

    @Override
    protected void onClickChange(final String wechat) {
        // Input that fails StringUtils.isWX never reaches the network; the toast gives the
        // expected format instead.
        if (StringUtils.isWX(wechat)) {
            showLoading();
            ApiManager.buildApi(this)
                    .changeWechat(wechat)
                    .enqueue(new Callback<Result<Object>>() {
                        @Override
                        public void onSuccess(Response<?> response, Result<Object> result) {
                            hideLoading();
                            // When hasError reports a problem it returns here, so the stored user
                            // keeps its old WeChat ID and the screen stays open.
                            if (hasError(result)) return;
                            showToast(result.message);
                            update(wechat);
                        }

                        @Override
                        public void onFailure(ApiError e) {
                            hideLoading();
                            showError(e);
                        }
                    });
        } else {
            showToast("微信号是5位以上的数字、字母、下划线和中划线的组合");
        }
    }

    /**
     * Reads the persisted user, replaces only its wechat field, saves it back, and then closes the
     * screen.
     */
    private void update(String wechat) {
        User user = UserDao.getInstance().get();
        user.wechat = wechat;
        UserDao.getInstance().save(user);
        finish();
    }
}
