/*
 * Shows the bound withdrawal account once initDataNew fetches it: initViewConfig sets the shared
 * success layout's title and status, and the callback fills the content text with the bank, the
 * account name and a masked card number.
 */
package com.valvitor.mjy.user.auth;

import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.user.model.CardDetailModel;

/**
 * 提现账户已绑定：显示开户银行、户名和卡号（只显示后四位）
 */
public class AuthCardSuccssdActivity extends BasicActivity {
    private TextView mTvContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auth_succssd;
    }

    @Override
    protected void initViewConfig() {
        ((TitleView) findViewById(R.id.titleView)).setTitle("提现账户");
        ((TextView) findViewById(R.id.tvStatus)).setText("提现账户已绑定");
        mTvContent = findViewById(R.id.tvContent);
    }

    @Override
    protected void initDataNew() {
        ApiManager.buildApi(this).getCardDetailModel().enqueue(new MyCallback<CardDetailModel>() {
            @Override
            protected void onSuccess(CardDetailModel card) {
                // A null body leaves the content text empty instead of failing.
                if (card == null) {
                    return;
                }
                // The greedy prefix takes everything except the last four characters, so
                // 6222000011112222 becomes **** **** **** 2222; a value shorter than four
                // characters does not match and is shown unchanged.
                String cardNo = card.cardNo == null ? "" : card.cardNo.replaceAll(".*(.{4})$", "**** **** **** $1");
                mTvContent.setText(String.format("开户银行：%s\n户名：%s\n卡号：%s", card.bankName, card.accountName, cardNo));
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }
}
