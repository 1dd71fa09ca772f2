/*
 * Lets the user apply for a refund or a return, or edit an earlier application. onCreate() reads
 * the extras and sets the type and title, and requestOrder() loads the order or the application.
 * It then sets maxMoney and fills in the form. submit() checks the reason and amount against
 * maxMoney, sends a new or an edited application, then posts a change event and closes.
 */
package com.valvitor.mjy.ui.activities.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.Api;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.APIManager;
import com.valvitor.mjy.model.RefuseModule;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.utils.ConvertUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 申请退款或退货（OrderHelper 打开）：extra ORDER_CODE、REFUND_ID（为空是新申请，否则修改这次申请）、
 * IS_REFUND_MONEY。
 */
public class ApplyRefundActivity extends BaseActivity {
    private String orderCode;
    private String refundId;
    // 2 仅退款，1 退货退款（不退运费，见 RefuseModule.canRefundMoney）
    private int refundType;
    /**
     * Upper limit for the amount, in the same units as the parsed input; it stays 0 until
     * requestOrder() succeeds, so submit() rejects every amount before then.
     */
    private long maxMoney;
    private EditText etReason, etMoney, etRemark;
    private TextView tvHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        orderCode = getIntent().getStringExtra("ORDER_CODE");
        refundId = getIntent().getStringExtra("REFUND_ID");
        // A missing extra counts as a money-only refund.
        boolean isRefundMoney = getIntent().getBooleanExtra("IS_REFUND_MONEY", true);
        refundType = isRefundMoney ? 2 : 1;
        getNavBar().title = isEdit() ? "修改申请" : isRefundMoney ? "申请退款" : "申请退货";
        super.onCreate(savedInstanceState);
    }

    /**
     * An edit is any screen opened with a non-empty REFUND_ID; this decides which load and submit
     * calls are used.
     */
    private boolean isEdit() {
        return !TextUtils.isEmpty(refundId);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_apply_refund, container, true);
        etReason = (EditText) view.findViewById(R.id.etReason);
        etMoney = (EditText) view.findViewById(R.id.etMoney);
        etRemark = (EditText) view.findViewById(R.id.etRemark);
        tvHint = (TextView) view.findViewById(R.id.tvHint);
        view.findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        requestOrder();
    }

    /**
     * 新申请读订单，修改时读这次申请（带订单），得出最多可退的金额并填入原来的内容。
     */
    private void requestOrder() {
        Api api = ApiManager.buildApi(this);
        Call<Result<RefuseModule>> call = isEdit() ? api.getRefundDetail(refundId) : api.getOrderByRequestOrderCode(orderCode);
        showLoading();
        call.enqueue(new MyCallback<RefuseModule>() {
            @Override
            protected void onSuccess(RefuseModule data) {
                hideLoading();
                RefuseModule.RefundOrder refund = data.refundOrder;
                if (isEdit() && refund != null) {
                    // When editing, the saved refund type replaces the one taken from
                    // IS_REFUND_MONEY.
                    refundType = refund.refundType;
                    etReason.setText(refund.refundReason);
                    etRemark.setText(refund.refundRemark);
                }
                // Computed after refundType may have been replaced, so the limit matches the
                // application's real type.
                maxMoney = data.canRefundMoney(refundType);
                tvHint.setText("最多可退 ¥" + ConvertUtil.cent2yuanNoZero(maxMoney));
                // An edit shows the amount asked for before, and a new application starts at the
                // maximum.
                etMoney.setText(ConvertUtil.cent2yuanNoZero(isEdit() && refund != null ? refund.refundMoney : maxMoney));
            }

            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }
        });
    }

    private void submit() {
        String reason = etReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showToast("请填写退款原因");
            return;
        }
        long money;
        try {
            // Input that cannot be parsed becomes 0, which the range check below rejects.
            money = ConvertUtil.stringMoney2Long(etMoney.getText().toString());
        } catch (NumberFormatException e) {
            money = 0;
        }
        // The amount must be above 0 and at most maxMoney: with maxMoney 5000, both 0 and 5001 are
        // rejected and 5000 passes.
        if (money <= 0 || money > maxMoney) {
            showToast("退款金额须大于 0 且不超过 ¥" + ConvertUtil.cent2yuanNoZero(maxMoney));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderCode", orderCode);
        map.put("refundType", refundType);
        map.put("refundMoney", money);
        map.put("refundReason", reason);
        map.put("refundRemark", etRemark.getText().toString().trim());
        Api api = ApiManager.buildApi(this);
        Call<Result<Object>> call;
        if (isEdit()) {
            // refundId goes only with an edit, which also goes to the edit endpoint.
            map.put("refundId", refundId);
            call = api.refundOrderExtEdit(APIManager.buildJsonBody(map));
        } else {
            call = api.refundOrderExt(APIManager.buildJsonBody(map));
        }
        showLoading();
        call.enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) {
                    return;
                }
                showToast(result.message);
                // 列表和详情收到后重新加载
                EventBus.getDefault().post(new EventMessage(Event.ACTION_REFUND_CHANGE));
                // Closes only after a successful submit; on any error the form stays open with its
                // input.
                finish();
            }

            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }
        });
    }
}
