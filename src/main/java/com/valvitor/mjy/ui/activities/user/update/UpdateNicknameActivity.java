/*
 * Submits a new nickname to the server and, once the server accepts it, writes it into the locally
 * stored User and closes the screen.
 */
package com.valvitor.mjy.ui.activities.user.update;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;

import retrofit2.Response;

public class UpdateNicknameActivity extends UpdateActivity {
    @Override
    protected void onClickChange(final String nickname) {
        requestUpdateNickname(nickname);
    }

    private void requestUpdateNickname(final String nickname) {
        showLoading();
        ApiManager.buildApi(this).changeNickname(nickname).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                // Loading is hidden before the error check so it is dismissed on every outcome; a
                // result error returns before anything is saved locally.
                hideLoading();
                if (hasError(result)) return;
                showToast(result.message);
                update(nickname);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Runs only from a successful response, so the stored User changes only after the server has
     * accepted the name.
     */
    private void update(String nickName) {
        User user = UserDao.getInstance().get();
        user.nickName = nickName;
        UserDao.getInstance().save(user);
        finish();
    }

    @Override
    protected String getHint() {
        return "请输入昵称";
    }

    @Override
    protected String pageTitle() {
        return "修改昵称";
    }
}
