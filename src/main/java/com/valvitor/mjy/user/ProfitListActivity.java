/*
 * Lists the member's profit records by reusing BalanceListActivity's static helpers, so rows,
 * header, paging and detail navigation behave as in the balance list. Only the API call, the
 * header label and the detail type 3 differ.
 */
package com.valvitor.mjy.user;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.CommonExtra;
import com.valvitor.mjy.model.Prestore;
import com.valvitor.mjy.model.ProfitData;
import com.valvitor.mjy.model.api.PaginationEntity;
import com.valvitor.mjy.ui.activities.NormalListActivity;

/**
 * 收益明细：MineFragment 带入 key_data（Prestore）显示累计收益
 */
public class ProfitListActivity extends NormalListActivity {
    private BaseQuickAdapter<ProfitData, BaseViewHolder> mAdapter = new BaseQuickAdapter<ProfitData, BaseViewHolder>(R.layout.item_balance) {
        @Override
        protected void convert(BaseViewHolder helper, ProfitData item) {
            BalanceListActivity.bindItem(helper, item.typeStr, item.createDate, item.money, item.statusStr);
        }
    };

    @Override
    public void initView() {
        Prestore prestore = (Prestore) getIntent().getSerializableExtra("key_data");
        // The header is skipped when the Prestore extra is missing; nothing else here depends on
        // it.
        if (prestore != null) {
            BalanceListActivity.addHeader(this, mAdapter, "累计收益（元）", prestore.getTotalProfitMoney());
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public String getTitleStr() {
        return "收益明细";
    }

    @Override
    public void getData(boolean isFresh) {
        // Uses the balance list's page size so page numbers line up with the rows already loaded:
        // 20 rows give page 20 / 20 + 1 = 2.
        int page = isFresh ? 1 : mAdapter.getData().size() / BalanceListActivity.PAGE_SIZE + 1;
        ApiManager.buildApi(this).getProfitList(page, BalanceListActivity.PAGE_SIZE)
                .enqueue(new MyCallback<PaginationEntity<ProfitData, CommonExtra>>(mRefreshLayout) {
                    @Override
                    protected void onSuccess(PaginationEntity<ProfitData, CommonExtra> data) {
                        BalanceListActivity.showPage(mAdapter, data);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                        // Ends the load-more state with a failure footer so the user can retry.
                        mAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProfitData item = mAdapter.getItem(position);
        // Type 3 makes the detail screen fetch the profit detail, using profitCode as the record
        // number.
        BalanceListActivity.toDetail(this, 3, item.type, item.createDate, item.typeStr, item.statusStr, item.profitCode, item.money);
    }
}
