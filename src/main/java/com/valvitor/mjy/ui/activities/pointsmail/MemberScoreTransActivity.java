/*
 * Starts a points transfer. It reads the balance from the "MINE_SCORE" extra, checks the typed
 * phone and amount locally, and looks up the payee by phone on the server. After the user
 * confirms, it hands the amount and payee to CheckUserInfoActivity and finishes itself. The checks
 * run in order (phone length, not self, amount above zero, amount not above balance) and stop at
 * the first failure with a toast.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.ui.component.dialog.WJDialog;

import retrofit2.Response;

/**
 * 积分转赠：输入对方手机号和积分，确认对方后到 CheckUserInfoActivity 输入支付密码
 */
public class MemberScoreTransActivity extends BasicActivity {

    private EditText mPhoneEt;
    private EditText mScoreEt;
    /**
     * Kept as the extra's string and parsed to a double only for the balance check.
     */
    private String mineScore;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_score_trans;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        ((TitleView) findViewById(R.id.title_view)).setTitle("积分转赠");
        mineScore = getIntent().getStringExtra("MINE_SCORE");
        ((TextView) findViewById(R.id.score_mine_tv)).setText("我的积分：" + mineScore);
        mPhoneEt = findViewById(R.id.etPhone);
        mScoreEt = findViewById(R.id.input_money_et);
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.transfer_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndFindPayee();
            }
        });
    }

    private void checkAndFindPayee() {
        final String phone = mPhoneEt.getText().toString().trim();
        final String score = mScoreEt.getText().toString().trim();
        // Only the length is checked, so any 11-character input moves on to the next step.
        if (phone.length() != 11) {
            showToast("请输入正确的手机号");
            return;
        }
        // Compared against the phone of the user stored in UserDao.
        if (phone.equals(UserDao.getInstance().get().phone)) {
            showToast("不能转赠给自己");
            return;
        }
        double scoreValue;
        try {
            // Empty or unparsable input becomes 0 and is then rejected with the same prompt. For
            // example, "abc" becomes 0 and shows "请输入转赠积分".
            scoreValue = TextUtils.isEmpty(score) ? 0 : Double.parseDouble(score);
        } catch (NumberFormatException e) {
            scoreValue = 0;
        }
        if (scoreValue <= 0) {
            showToast("请输入转赠积分");
            return;
        }
        // Only an amount greater than the balance is rejected. With a balance of "100", "100"
        // passes and "100.5" fails.
        if (scoreValue > Double.parseDouble(mineScore)) {
            showToast("积分不足");
            return;
        }
        showLoading();
        ApiManager.buildApi(this)
                .getMemberInfoByPhone(phone)
                .enqueue(new Callback<Result<User>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<User> result) {
                        hideLoading();
                        if (hasError(result)) {
                            return;
                        }
                        // The trimmed text as typed is passed on, not the parsed number, so "050"
                        // reaches the next screens unchanged.
                        confirmPayee(result.data, score);
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        hideLoading();
                        showError(e);
                    }
                });
    }

    private void confirmPayee(final User payee, final String score) {
        WJDialog dialog = new WJDialog(this);
        dialog.show();
        dialog.setTitle("确认转赠");
        dialog.setContentText("转赠 " + score + " 积分给 " + payee.getName() + "（" + payee.getPhoneHideSensitiveInfo() + "）");
        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MemberScoreTransActivity.this, CheckUserInfoActivity.class);
                // The key "TRANS_SCROE" is the same one MemberScoreTransSuccessActivity reads, so
                // both must stay as spelled.
                intent.putExtra("TRANS_SCROE", score);
                intent.putExtra("payee", payee);
                startActivity(intent);
                // Finishes this screen so going back from the next one does not return to this
                // form.
                finish();
            }
        });
    }
}
