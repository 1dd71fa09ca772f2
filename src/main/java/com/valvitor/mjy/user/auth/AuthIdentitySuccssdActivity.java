/*
 * Shows the passed identity check on the same success layout as the card screen: initViewConfig
 * sets the title and status, and initDataNew fetches the record and writes the name and a masked
 * ID number.
 */
package com.valvitor.mjy.user.auth;

import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.user.model.AuthModel;

/**
 * 实名认证已通过：显示认证的姓名和身份证号（中间隐藏）
 */
public class AuthIdentitySuccssdActivity extends BasicActivity {
    private TextView mTvContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auth_succssd;
    }

    @Override
    protected void initViewConfig() {
        ((TitleView) findViewById(R.id.titleView)).setTitle("实名认证");
        ((TextView) findViewById(R.id.tvStatus)).setText("已通过实名认证");
        mTvContent = findViewById(R.id.tvContent);
    }

    @Override
    protected void initDataNew() {
        ApiManager.buildApi(this).getAuth().enqueue(new MyCallback<AuthModel>() {
            @Override
            protected void onSuccess(AuthModel auth) {
                // Keeps the first and last four characters and replaces the middle with a fixed
                // ten stars whatever its length, so 123456789012345678 becomes 1234**********5678.
                // Values shorter than eight characters do not match and stay unmasked.
                String idCard = auth.idCard == null ? "" : auth.idCard.replaceAll("^(.{4}).*(.{4})$", "$1**********$2");
                mTvContent.setText(String.format("姓名：%s\n身份证号：%s", auth.realName, idCard));
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }
}
