/*
 * Shows one pre-save request's details and lets the user approve it, reject it with a reason, or
 * revoke an earlier approval. The list item passed as "key_data" supplies the order and member ids
 * and the initial button visibility. requestStatuse then fetches the full details and fills the
 * views. Each action opens a dialog whose confirm sends a check request with a status code: 1
 * approves, 2 rejects and 3 revokes. On success the server message is shown, the details are
 * fetched again, and CHANGE_DATA is posted on the default EventBus.
 */
package com.valvitor.mjy.ui.activities.presave;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.PreSaveDetailModule;
import com.valvitor.mjy.model.PreSaveModule;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.api.requestbody.CheckPrestoreBody;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.activities.community.GalleryAdapter;
import com.valvitor.mjy.ui.activities.preview.ImagePreviewActivity;
import com.valvitor.mjy.ui.component.dialog.OrderDialog;
import com.valvitor.mjy.ui.component.dialog.WJDialog;
import com.valvitor.mjy.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class PreSaveDetailActivity extends BasicActivity {
    @BindView(R.id.titleTv)
    TextView mTitleTv;
    @BindView(R.id.pre_save_status_tv)
    TextView mPreSaveStatusTv;
    @BindView(R.id.apply_name_text_tv)
    TextView mApplyNameTextTv;
    @BindView(R.id.apply_phone_text_tv)
    TextView mApplyPhoneTextTv;
    @BindView(R.id.apply_time_text_tv)
    TextView mApplyTimeTextTv;
    @BindView(R.id.apply_type_text_tv)
    TextView mApplyTypeTextTv;
    @BindView(R.id.gallery)
    GridView mGridView;
    @BindView(R.id.pre_save_money_tv)
    TextView mPreSaveMoneyTv;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.available_money_layout)
    LinearLayout availableMoneyLayout;
    @BindView(R.id.available_money_tv)
    TextView availableMoneyTv;
    @BindView(R.id.refuse_reason_layout)
    LinearLayout refuseLayout;
    @BindView(R.id.refuse_reason_tv)
    TextView refuseReasonTv;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.top_line)
    View mTopLine;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.apply_money_tv)
    TextView mApplyMoneyTv;
    @BindView(R.id.apply_name_tv)
    TextView mApplyNameTv;
    @BindView(R.id.apply_phone_tv)
    TextView mApplyPhoneTv;
    @BindView(R.id.apply_time_tv)
    TextView mApplyTimeTv;
    @BindView(R.id.apply_type_tv)
    TextView mApplyTypeTv;
    @BindView(R.id.gray_line)
    View mGrayLine;
    @BindView(R.id.refuse_btn)
    Button mRefuseBtn;
    @BindView(R.id.agree_btn)
    Button mAgreeBtn;
    @BindView(R.id.cancel_btn)
    Button mCancelBtn;

    /**
     * Set once in initDataNew from the intent. Every request reads its order and member ids, so it
     * must be non-null before any request is sent.
     */
    private PreSaveModule mPreSaveModule;
    /**
     * Replaced on each successful detail fetch and null until the first one.
     */
    private GalleryAdapter mGalleryAdapter;
    /**
     * Written by the dialog openers and read when a confirm runs, so it holds the code of the
     * action opened last.
     */
    int orderStatus = 0;//1.同意预存金 2.驳回

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pre_save_detail;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        mTitleTv.setText(getString(R.string.s_pre_check_title));
    }

    @Override
    protected void initListener() {
        super.initListener();
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // preview the attached images
                Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
                // The adapter is read at click time, so images from a later refresh are used. No
                // item exists to click before the first fetch sets an adapter.
                intent.putExtra("MULTI_IMAGES", mGalleryAdapter.getData());
                intent.putExtra("POSITION", position);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        mPreSaveModule = (PreSaveModule) getIntent().getSerializableExtra("key_data");
        // Status 0 shows the approve/reject bar, and any other value hides it until the fetch
        // result overrides it.
        bottomLayout.setVisibility(mPreSaveModule.getOrderStatus() == 0 ? View.VISIBLE : View.GONE);
        // Shown only for status 2. The fetch result never touches this layout, so it keeps the
        // value from the intent.
        refuseLayout.setVisibility(mPreSaveModule.getOrderStatus() == 2 ? View.VISIBLE : View.GONE);
        // Runs after the module is read, because the request needs its order and member ids.
        requestStatuse();
    }

    private void requestStatuse() {

        ApiManager.buildApi(this).getNextMemberPrestoreDetail(mPreSaveModule.getOrderId(),mPreSaveModule.getMemberId())
                .enqueue(new Callback<Result<PreSaveDetailModule>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<PreSaveDetailModule> result) {
                        // The server status replaces the intent's: 0 shows the approve/reject bar,
                        // 1 shows the revoke button, and 2, for example, hides both.
                        bottomLayout.setVisibility(result.getData().getOrderStatus() == 0 ? View.VISIBLE : View.GONE);
                        mCancelBtn.setVisibility(result.getData().getOrderStatus() == 1 ? View.VISIBLE : View.GONE);
                        mPreSaveStatusTv.setText(result.getData().getOrderStatusStr());
                        mPreSaveMoneyTv.setText(result.getData().getPayMoneyStr());
                        mApplyNameTextTv.setText(result.getData().getApplyInfo());
                        mApplyPhoneTextTv.setText(result.getData().getPhone());
                        mApplyTimeTextTv.setText(result.getData().getCreateDate());
                        // The type line always shows the same resource text rather than a value
                        // from the result.
                        mApplyTypeTextTv.setText(getString(R.string.s_pre_save_title));
                        // A fresh adapter is built on every fetch, so repeated refreshes replace
                        // the images rather than add to them.
                        mGalleryAdapter = new GalleryAdapter(PreSaveDetailActivity.this, result.getData().getImages());
                        mGridView.setAdapter(mGalleryAdapter);
                        // Taken from the intent's module, not from the fetched detail, so it does
                        // not change on refresh.
                        availableMoneyTv.setText(mPreSaveModule.getAvailbleMoney());
                        refuseReasonTv.setText(result.getData().getCheckResult());
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        // Only the base handling runs, and the views keep what they showed before.
                        super.onFailure(e);
                    }
                });
    }

    @OnClick(R.id.back_iv)
    public void onClick(View v) {
        finish();
    }

    @OnClick({R.id.refuse_btn, R.id.agree_btn, R.id.cancel_btn})
    public void onBottomClick(View view) {
        // Ids not listed here fall through with no action.
        switch (view.getId()) {
            case R.id.refuse_btn:
                doCancelDialog();
                break;
            case R.id.agree_btn:
                doAggDialog();
                break;
            case R.id.cancel_btn:
                cancelOrder();
                break;
        }
    }

    private void cancelOrder() {
        WJDialog wjDialog = new WJDialog(this);
        wjDialog.show();
        wjDialog.setContentText(getString(R.string.s_pre_save_cancel_text));
        wjDialog.setCancelable(true);
        wjDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is hidden before the request is sent, and nothing reopens it on
                // failure.
                wjDialog.hide();
                // Revoking goes to a separate endpoint with status 3 and a fixed reason string
                // instead of user input.
                returnCheckPrestoreMoney("反审核");
            }
        });
    }

    private void doCancelDialog() {
        // Set before the dialog appears, so onClickPositive sends 2.
        orderStatus = 2;
        OrderDialog orderDialog = new OrderDialog(this) {
            @Override
            protected void onClickPositive(AlertDialog dialog, String inputStr) {
                // An empty reason only shows a toast and returns, leaving the dialog open for
                // another try.
                if (TextUtils.isEmpty(inputStr)) {
                    ToastUtils.show(PreSaveDetailActivity.this,
                            PreSaveDetailActivity.this.getString(R.string.s_input_refuse_reason_text));
                    return;
                }
                // The dialog is hidden only after the request is queued, so only for a non-empty
                // reason.
                requestCancelOrAgree(orderStatus, inputStr);
                dialog.hide();
            }
        };
        orderDialog.setTitle(getString(R.string.s_pre_save_refuse_text));
        orderDialog.show();
    }

    private void doAggDialog() {
        // Set before the dialog appears, so the confirm sends 1.
        orderStatus = 1;
        WJDialog wjDialog = new WJDialog(this);
        wjDialog.show();
        wjDialog.setContentText(getString(R.string.s_pre_save_aggree_text));
        wjDialog.setCancelable(true);
        wjDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjDialog.hide();
                // Approval takes no reason, so an empty string is sent.
                requestCancelOrAgree(orderStatus, "");
            }
        });
    }

    private void returnCheckPrestoreMoney(String inputStr) {
        ApiManager.buildApi(this).returnCheckPrestoreMoney(new CheckPrestoreBody(mPreSaveModule.getOrderId(),
                mPreSaveModule.getMemberId(), 3, inputStr))
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        ToastUtils.show(PreSaveDetailActivity.this, result.getMessage());
                        // Fetching again updates the status text and button visibility to match
                        // the change.
                        requestStatuse();
                        // The payload is null: the event only signals that data changed, so any
                        // subscriber can reload.
                        EventBus.getDefault().post(new EventMessage(Event.CHANGE_DATA, null));
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        super.onFailure(e);
                        // After the base handling, the error text is also shown as a toast.
                        ToastUtils.show(PreSaveDetailActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Shared by approve and reject, with status 1 or 2 as set by whichever dialog called it.
     */
    private void requestCancelOrAgree(int status, String inputStr) {
        ApiManager.buildApi(this).checkPrestoreMoney(new CheckPrestoreBody(mPreSaveModule.getOrderId(),
                mPreSaveModule.getMemberId(), status, inputStr))
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        ToastUtils.show(PreSaveDetailActivity.this, result.getMessage());
                        requestStatuse();
                        EventBus.getDefault().post(new EventMessage(Event.CHANGE_DATA, null));
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        super.onFailure(e);
                        ToastUtils.show(PreSaveDetailActivity.this, e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
