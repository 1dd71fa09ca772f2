/*
 * Pages through the balance records and holds the static helpers that ProfitListActivity reuses:
 * the header, page merging, row binding and opening the detail screen. getData picks the page
 * number from how many rows are already loaded, and the callback merges the result through
 * showPage. Tapping a row passes its fields to BalanceDetailActivity as type 2. The Prestore extra
 * drives both the header and the transfer action.
 */
package com.valvitor.mjy.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.Balance;
import com.valvitor.mjy.model.CommonExtra;
import com.valvitor.mjy.model.Prestore;
import com.valvitor.mjy.model.api.PaginationEntity;
import com.valvitor.mjy.ui.activities.NormalListActivity;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.utils.ConvertUtil;

/**
 * 余额明细：MineFragment 带入 key_data（Prestore）显示可用余额，右上角转到货款（TransferFirstActivity）
 */
public class BalanceListActivity extends NormalListActivity {
    /**
     * Shared with ProfitListActivity and used to derive the next page number, so it has to match
     * the number of rows the server returns per page.
     */
    static final int PAGE_SIZE = 20;
    private Prestore mPrestore;

    private BaseQuickAdapter<Balance, BaseViewHolder> mAdapter = new BaseQuickAdapter<Balance, BaseViewHolder>(R.layout.item_balance) {
        @Override
        protected void convert(BaseViewHolder helper, Balance item) {
            bindItem(helper, item.typeStr, item.createDate, item.money, item.statusStr);
        }
    };

    @Override
    public void getIntentData() {
        mPrestore = (Prestore) getIntent().getSerializableExtra("key_data");
    }

    @Override
    public void initView() {
        // Without the Prestore extra neither the header nor the transfer action is set up.
        if (mPrestore == null) {
            return;
        }
        addHeader(this, mAdapter, "可用余额（元）", mPrestore.getTotalAvailableMoney());
        TitleView titleView = findViewById(R.id.titleView);
        titleView.setRightTv("转账");
        titleView.setRightCilckListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BalanceListActivity.this, TransferFirstActivity.class);
                // The Prestore received from the intent is forwarded under the same key.
                intent.putExtra("key_data", mPrestore);
                startActivity(intent);
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public String getTitleStr() {
        return "余额明细";
    }

    @Override
    public void getData(final boolean isFresh) {
        // The next page is derived from the rows already loaded: with 40 rows and a page size of
        // 20, 40 / 20 + 1 = 3. A refresh always restarts at page 1.
        int page = isFresh ? 1 : mAdapter.getData().size() / PAGE_SIZE + 1;
        ApiManager.buildApi(this).getBalanceList(page, PAGE_SIZE)
                .enqueue(new MyCallback<PaginationEntity<Balance, CommonExtra>>(mRefreshLayout) {
                    @Override
                    protected void onSuccess(PaginationEntity<Balance, CommonExtra> data) {
                        showPage(mAdapter, data);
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
        Balance item = mAdapter.getItem(position);
        // The record's availableCode becomes the detail screen's record number.
        toDetail(this, 2, item.type, item.createDate, item.typeStr, item.statusStr, item.availableCode, item.money);
    }

    /**
     * 列表头：标题和金额（元）
     */
    static void addHeader(Activity activity, BaseQuickAdapter adapter, String title, String money) {
        View header = View.inflate(activity, R.layout.view_header_balance_list, null);
        ((TextView) header.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) header.findViewById(R.id.tvMoney)).setText(money);
        adapter.addHeaderView(header);
    }

    /**
     * 第一页替换，之后的页追加；到最后一页时不再加载更多
     */
    static <T> void showPage(BaseQuickAdapter<T, BaseViewHolder> adapter, PaginationEntity<T, ?> data) {
        // Page 1, or a reported offset below 1, replaces the list, which also clears rows left
        // over from before a refresh.
        if (data.pageOffset <= 1) {
            adapter.setNewData(data.datas);
        } else {
            adapter.addData(data.datas);
        }
        // Load-more stops once the returned offset reaches the total: totalPage 3 with offset 3
        // ends, offset 2 keeps loading. An empty result reporting totalPage 0 also ends.
        if (data.pageOffset >= data.totalPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * item_balance 的一行：类型、时间、金额（收入红色带 +，支出绿色）、状态
     */
    static void bindItem(BaseViewHolder helper, String typeStr, String date, long money, String statusStr) {
        helper.setText(R.id.tvType, typeStr);
        helper.setText(R.id.tvTime, date);
        // The same non-negative test sets both the plus sign and the color, so zero shows as a red
        // "+" amount.
        helper.setText(R.id.tvProfit, (money >= 0 ? "+" : "") + ConvertUtil.cent2yuanNoZero(money));
        helper.setTextColor(R.id.tvProfit, Color.parseColor(money >= 0 ? "#ff3333" : "#00cc70"));
        helper.setText(R.id.tvStatus, statusStr);
    }

    /**
     * 一条明细的详情；type 1 货款，2 余额，3 收益，did 是该条记录的编号
     */
    static void toDetail(Activity activity, int type, long typeId, String date, String typeStr, String statusStr, String did, long money) {
        // These extra keys must match the ones BalanceDetailActivity reads from its intent.
        Intent intent = new Intent(activity, BalanceDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("typeId", typeId);
        intent.putExtra("date", date);
        intent.putExtra("typeStr", typeStr);
        intent.putExtra("statusStr", statusStr);
        intent.putExtra("did", did);
        intent.putExtra("money", money);
        activity.startActivity(intent);
    }
}
