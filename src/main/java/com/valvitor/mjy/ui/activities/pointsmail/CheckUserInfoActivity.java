/*
 * Confirms a member-to-member points transfer by asking for the payment password. The amount
 * string and the payee user come in through the Intent extras "TRANS_SCROE" and "payee", and the
 * sender is read from UserDao. A tap on the confirm view calls transScore(), which shows a loading
 * state and sends memberScoreDoTransfer. On success it broadcasts MEMBER_SCORE_TRANS, opens
 * MemberScoreTransSuccessActivity with the same amount string and closes this screen.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.utils.Hash;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class CheckUserInfoActivity extends BasicActivity {

    @BindView(R.id.title_view) TitleView titleView;
    @BindView(R.id.tv_phone) TextView tvPhone;
    @BindView(R.id.epassword) EditText epassword;
    @BindView(R.id.tv_sure) TextView tvSure;

    /**
     * Raw amount text from the "TRANS_SCROE" extra. It is parsed only when the user confirms, and
     * the unparsed string is what gets forwarded to the success screen.
     */
    private String transScore;
    private User mPayee;
    private User mine;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_userinfo;
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        transScore = getIntent().getStringExtra("TRANS_SCROE");
        mPayee = (User)getIntent().getExtras().getSerializable("payee");
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // The logged-in user from UserDao. Its phone is shown masked here and is also sent as the
        // sender account in the transfer request.
        mine = UserDao.getInstance().get();
        tvPhone.setText(mine.getPhoneHideSensitiveInfo());
    }

    @OnClick({R.id.tv_sure})
    protected void transScore(){
        showLoading();
        // The extra must hold a decimal string, otherwise parseDouble throws before any request is
        // sent.
        double scroe = Double.parseDouble(transScore);
        double score = scroe * 100.0;
        String payPwd = Hash.md5(epassword.getText().toString());
        // The amount is scaled by 100 and rounded instead of truncated because of double error:
        // "0.29" gives 28.999999999999996, which rounds to 29 but would truncate to 28.
        ApiManager.buildApi(CheckUserInfoActivity.this)
                .memberScoreDoTransfer(mine.phone,payPwd,mPayee.memberId,(int) Math.round(score))
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        // When hasError rejects the result, loading is already hidden and no
                        // toast, event or navigation happens.
                        if (hasError(result)) {
                            return;
                        }
                        showToast(result.message);
                        // Broadcast on the default EventBus with no payload, so any subscriber to
                        // MEMBER_SCORE_TRANS can react to a completed transfer.
                        EventBus.getDefault().post(new
                                EventMessage(Event.MEMBER_SCORE_TRANS,null));
                        Intent intent = new Intent(CheckUserInfoActivity.this,
                                MemberScoreTransSuccessActivity.class);
                        intent.putExtra("TRANS_SCROE", transScore);
                        startActivity(intent);
                        // Finishing here means Back from the success screen skips this password
                        // page.
                        CheckUserInfoActivity.this.finish();
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        super.onFailure(e);
                        hideLoading();
                        showError(e);
                    }
                });
    }

}
