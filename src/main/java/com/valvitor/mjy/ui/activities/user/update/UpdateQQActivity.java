/*
 * Edits the account's QQ number. Values under 5 characters are rejected, and the rest go to the
 * server. On success the value is stored in the local User and the screen closes.
 */
package com.valvitor.mjy.ui.activities.user.update;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;

import retrofit2.Response;

public class UpdateQQActivity extends UpdateActivity {
    @Override
    protected void onClickChange(final String qq) {
        // Only length is checked: "1234" is rejected and "12345" passes, and digits are not
        // enforced here.
        if (qq.length() < 5) {
            showToast("qq号码是5位以上的数字");
            return;
        }
        showLoading();
        ApiManager.buildApi(this).changeQQ(qq).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                // Loading is dismissed first on both paths; a result error skips the local update.
                hideLoading();
                if (hasError(result)) return;
                showToast(result.message);
                update(qq);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Reached only after the server accepts the value, so the local User never holds a rejected
     * number.
     */
    private void update(String qq) {
        User user = UserDao.getInstance().get();
        user.qq = qq;
        UserDao.getInstance().save(user);
        finish();
    }

    @Override
    protected String getHint() {
        return "请输入QQ号";
    }

    @Override
    protected String pageTitle() {
        return "修改QQ号";
    }
}
