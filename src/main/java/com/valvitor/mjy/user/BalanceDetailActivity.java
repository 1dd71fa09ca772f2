/*
 * Shows one ledger entry's amount and text fields, first from the intent extras so the screen
 * fills at once. For types 2 and 3 the fetched detail then overwrites them and adds a remark. Both
 * paths go through show, which reads the record number from the field set once in
 * onCreateContentView.
 */
package com.valvitor.mjy.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.AvailMoneyDetailModel;
import com.valvitor.mjy.model.ProfitDetailModel;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.utils.ConvertUtil;

/**
 * 一条明细的详情。列表带入 type（1 货款，2 余额，3 收益）、typeId、date、typeStr、statusStr、did（记录编号）、
 * money（分）先显示；余额和收益再按 did 取详情（含备注）。
 */
public class BalanceDetailActivity extends BaseActivity {
    private TextView mTvMoney;
    private TextView mTvContent;
    /**
     * Read once from the intent; show always prints it as the record number, including after the
     * network refresh.
     */
    private String mDid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "明细详情";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        getLayoutInflater().inflate(R.layout.activity_balance_detail, container, true);
        mTvMoney = container.findViewById(R.id.tvMoney);
        mTvContent = container.findViewById(R.id.tvContent);
        Intent intent = getIntent();
        mDid = intent.getStringExtra("did");
        // First paint uses only the intent data and no remark; a missing money extra shows as 0.
        show(intent.getStringExtra("typeStr"), intent.getStringExtra("statusStr"), intent.getStringExtra("date"),
                intent.getLongExtra("money", 0), null);
        // A missing type defaults to 1, which matches no case, so type 1 entries make no network
        // request and keep the intent values.
        switch (intent.getIntExtra("type", 1)) {
            case 2:
                ApiManager.buildApi(this).getAvailMoneyDetail(mDid).enqueue(new MyCallback<AvailMoneyDetailModel>() {
                    @Override
                    protected void onSuccess(AvailMoneyDetailModel d) {
                        show(d.typeStr, d.statusStr, d.createDate, d.money, d.remark);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                    }
                });
                break;
            case 3:
                ApiManager.buildApi(this).getMemberProfitDetail(mDid).enqueue(new MyCallback<ProfitDetailModel>() {
                    @Override
                    protected void onSuccess(ProfitDetailModel d) {
                        show(d.typeStr, d.statusStr, d.createDate, d.money, d.remark);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                    }
                });
                break;
        }
    }

    private void show(String typeStr, String statusStr, String date, long money, String remark) {
        // Zero counts as income and gets a plus sign; negative amounts get no added prefix.
        mTvMoney.setText((money >= 0 ? "+" : "") + ConvertUtil.cent2yuanNoZero(money));
        // The remark line is appended only when a remark is present, so the first paint from the
        // intent never shows it.
        mTvContent.setText(String.format("类型：%s\n状态：%s\n时间：%s\n编号：%s", typeStr, statusStr, date, mDid)
                + (remark == null ? "" : "\n备注：" + remark));
    }
}
