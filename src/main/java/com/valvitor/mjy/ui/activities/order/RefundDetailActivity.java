/*
 * Loads one after-sale record by the id in the "ubdeda" extra and shows its status, prompt text
 * and details. Edit, return-shipping input and cancel buttons appear according to the status.
 * requestDetail stores the response in module, which the button handler needs, so those three
 * buttons do nothing until it arrives; customer service always works. An ACTION_REFUND_CHANGE
 * event loads the detail again and redraws everything.
 */
package com.valvitor.mjy.ui.activities.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.helper.OrderHelper;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.RefuseModule;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.utils.CSUtils;
import com.valvitor.mjy.utils.ConvertUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后详情（extra "ubdeda" 为售后单 id）：状态、申请内容，及修改、填写退货物流、撤销、联系客服。
 */
public class RefundDetailActivity extends BaseActivity {
    private String refundId;
    /**
     * Null until the first successful load. It holds both the refund and its order, and is
     * replaced on every reload.
     */
    private RefuseModule module;
    private TextView tvStatus, tvTips, tvContent, tvEdit, tvInput, tvCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "售后详情";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_refund_detail, container, true);
        tvStatus = (TextView) view.findViewById(R.id.tvStatus);
        tvTips = (TextView) view.findViewById(R.id.tvTips);
        tvContent = (TextView) view.findViewById(R.id.tvContent);
        tvEdit = (TextView) view.findViewById(R.id.tvEdit);
        tvInput = (TextView) view.findViewById(R.id.tvInput);
        tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        // One listener serves all four buttons, and onClickButton branches on the view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickButton(v);
            }
        };
        view.findViewById(R.id.tvCS).setOnClickListener(listener);
        tvEdit.setOnClickListener(listener);
        tvInput.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
        refundId = getIntent().getStringExtra("ubdeda");
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        requestDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void requestDetail() {
        showLoading();
        ApiManager.buildApi(this).getRefundDetail(refundId).enqueue(new MyCallback<RefuseModule>() {
            @Override
            protected void onSuccess(RefuseModule data) {
                hideLoading();
                // module is assigned before showDetail because showDetail reads module.orderMain
                // to get the order code.
                module = data;
                showDetail(data.refundOrder);
            }

            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }
        });
    }

    private void showDetail(RefuseModule.RefundOrder refund) {
        tvStatus.setText(refund.refundStatusStr);
        // The detail prompt is preferred. The list prompt is the fallback when the detail prompt
        // is null or empty.
        tvTips.setText(TextUtils.isEmpty(refund.mePromptDetail) ? refund.mePromptList : refund.mePromptDetail);
        StringBuilder sb = new StringBuilder();
        line(sb, "售后单号：", refund.refundCode);
        line(sb, "订单号：", module.orderMain.orderCode);
        line(sb, "售后类型：", refund.isRefundMoney() ? "仅退款" : "退货退款");
        line(sb, "退款金额：", "¥" + ConvertUtil.cent2yuanNoZero(refund.refundMoney));
        line(sb, "退款原因：", refund.refundReason);
        line(sb, "退款说明：", refund.refundRemark);
        line(sb, "申请时间：", refund.createDate);
        line(sb, "退货地址：", refund.refundAddress);
        // Passing null drops the logistics line entirely. When there is a code, the line shows the
        // name and code separated by a space.
        line(sb, "退货物流：", TextUtils.isEmpty(refund.refundGoodsExpressCode) ? null
                : refund.refundGoodsExpressName + " " + refund.refundGoodsExpressCode);
        line(sb, "卖家备注：", refund.sellerRemark);
        // trim removes the newline left after the last line.
        tvContent.setText(sb.toString().trim());

        // 与买家订单列表的售后按钮相同：待审核可修改、撤销；退货待填物流可填写、撤销；待垫付可撤销
        int status = refund.refundStatus;
        boolean goods = !refund.isRefundMoney();
        tvEdit.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        tvInput.setVisibility(goods && status == 1 ? View.VISIBLE : View.GONE);
        // && binds tighter than ||. Status 0 shows edit and cancel. A goods return in status 1
        // shows input and cancel, and in status 2 only cancel. A money-only refund in status 1 or
        // 2 shows no buttons.
        tvCancel.setVisibility(status == 0 || goods && (status == 1 || status == 2) ? View.VISIBLE : View.GONE);
    }

    /**
     * Skips any label whose value is null or empty, so missing fields leave no blank row.
     */
    private static void line(StringBuilder sb, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            sb.append(label).append(value).append('\n');
        }
    }

    private void onClickButton(View v) {
        if (v.getId() == R.id.tvCS) {
            CSUtils.start(this, "售后详情");
            return;
        }
        // Before the detail loads, only the customer-service button responds.
        if (module == null) {
            return;
        }
        // OrderHelper's refund steps take the list's OrderForm: the order code and the refund
        OrderForm form = new OrderForm();
        form.orderMain = new OrderForm.Order();
        form.orderMain.orderCode = module.orderMain.orderCode;
        form.apiRefundOrderBean = module.refundOrder;
        switch (v.getId()) {
            case R.id.tvEdit:
                OrderHelper.changeRequest(this, form);
                break;
            case R.id.tvInput:
                OrderHelper.inputRefundsInfo(this, form);
                break;
            case R.id.tvCancel:
                // Cancel passes just the refund type and id instead of the built form.
                OrderHelper.cancelRefunds(this, module.refundOrder.isRefundMoney(), module.refundOrder.refundId);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefundChange(EventMessage message) {
        if (message.getEvent() == Event.ACTION_REFUND_CHANGE) {
            requestDetail();
        }
    }
}
