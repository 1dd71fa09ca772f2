/*
 * Shows one month's receivable or payable bonus records of one profit type as a paged,
 * pull-to-refresh list. onCreate binds the views. initView then reads the month, profit type, send
 * type and wait-pay flag from the Intent, sets the titles, wires the adapter and queues the first
 * load. getData fetches pages of 20 into mDatas, a list the adapter shares, so clearing or
 * appending it and notifying the adapter is what redraws the list. Tapping a row opens the detail
 * screen with that row's own month and types plus this screen's wait-pay flag.
 */
package com.valvitor.mjy.ui.activities.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.MemberProfit;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.ui.activities.NormalActivity;
import com.valvitor.mjy.ui.adapter.list.ProfitRelationAdapter;
import com.valvitor.mjy.ui.decoration.ListDividerDecoration;
import com.valvitor.mjy.utils.DateUtils;
import com.valvitor.mjy.utils.RvUtils;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Description: 某个月对应的应收具体数据列表
 */
public class MonthTypeProfitRelationListActivity extends NormalActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tvTotalProfit)
    TextView tvTotalProfit;
    @BindView(R.id.mRvList)
    RecyclerView mRvList;
    @BindView(R.id.layoutRefresh)
    SwipeRefreshLayout mLayoutRefresh;
    // 这个页面是否是待支付，状态不同，显示的金额有不同
    private boolean isWaitPay;

    /**
     * This is the same list instance the adapter is built with on the next line; getData changes
     * it in place rather than replacing it, so the adapter keeps seeing the current rows.
     */
    private ArrayList<MemberProfit> mDatas = new ArrayList<>();
    private ProfitRelationAdapter mAdapter = new ProfitRelationAdapter(mDatas);
    private int profitType;
    private int profitSendType;
    private String mMonth;

    @BindView(R.id.profitTitle)
    TextView mProfitTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_type_profit_relation_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Both types fall back to 1 when their extra is missing and the flag falls back to false;
        // mMonth stays null if MONTH is absent, and setTitle and getData pass that null on.
        profitType = getIntent().getIntExtra("PROFIT_TYPE", 1);
        profitSendType = getIntent().getIntExtra("PROFIT_SEND_TYPE", 1);
        mMonth = getIntent().getStringExtra("MONTH");
        isWaitPay = getIntent().getBooleanExtra("IS_WAIT_PAY", false);
        setTitle(isWaitPay);
        // The flag is set before any row is loaded, so every row the adapter binds sees it.
        mAdapter.setWaitPay(isWaitPay);
        mRvList.setNestedScrollingEnabled(false);
        mRvList.addItemDecoration(new ListDividerDecoration(this));
        RvUtils.configRecycleView(this, mRvList, mAdapter);
        // Load-more requests the next page without clearing; getData derives the page number from
        // how many rows are already held.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        });
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MemberProfit memberProfit = mAdapter.getItem(position);
                Intent intent = new Intent(MonthTypeProfitRelationListActivity.this, MonthTypeProfitRelationDetailActivity.class);
                intent.putExtra("RELATION_MEMBERID", memberProfit.relationMemberId);
                intent.putExtra("MONTH", memberProfit.month);
                intent.putExtra("PROFIT_TYPE", memberProfit.profitType);
                intent.putExtra("PROFIT_SEND_TYPE", memberProfit.profitSendType);
                intent.putExtra("IS_WAIT_PAY", isWaitPay);
                startActivity(intent);
            }
        });
        mLayoutRefresh.setOnRefreshListener(this);
        // The first load is posted to the refresh layout instead of running inline, so it runs
        // after onCreate has returned.
        mLayoutRefresh.post(new Runnable() {
            @Override
            public void run() {
                getData(true);
            }
        });
    }

    // 根据本页面来的不同的类型进行区分
    private void setTitle(boolean isWaitPay) {
        // Titles depend on profitType. Types 1 and 2 always read receivable. Only type 3 switches
        // to payable when isWaitPay is true. Any other value keeps the defaults: receivable with
        // the direct-referral heading.
        String title = DateUtils.getMonth(mMonth) + "月应收";
        String profitTitle = "直接推荐奖金";
        switch (profitType) {
            case 1:
                profitTitle = "直接推荐奖金";
                break;
            case 2:
                profitTitle = "间接推荐奖金";
                break;
            case 3:
                title = DateUtils.getMonth(mMonth) + (isWaitPay ? "月应付" : "月应收");
                profitTitle = "同级/跨级推荐奖金";
                break;
        }
        mTitle.setText(title);
        mProfitTitle.setText(profitTitle);
    }

    private void getData(boolean clear) {
        // A refresh empties the shared list and redraws it first, so the page number computed
        // below restarts at 1.
        if (clear) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
        // The page number is rows held / 20 + 1 in integer division, so 0 rows gives page 1, and
        // both 40 and 45 rows give page 3. The page size 20 must match the checks in onSuccess.
        ApiManager.buildApi(this).getMonthTypeProfitRelationList(mDatas.size() / 20 + 1, 20, mMonth, profitType, profitSendType).enqueue(new Callback<ListResult<MemberProfit>>(mLayoutRefresh) {
            @Override
            public void onSuccess(Response<?> response, ListResult<MemberProfit> result) {
                // The month total is divided by 100 with the remainder dropped, so 12345 displays
                // as 123. It is rewritten on every page.
                tvTotalProfit.setText(String.valueOf(result.data.ex.monthTotalProfitMoney / 100L));
                mDatas.addAll(result.data.datas);
                mAdapter.notifyDataSetChanged();
                // Paging ends when a page returns fewer than 20 rows or the reported total equals
                // 20; otherwise the adapter may request another page.
                if (result.data.datas.size() < 20 || 20 == result.data.totalRecord) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Only the current last row has isNeedShowLine cleared; the size check skips an
                // empty list.
                if (mDatas.size() > 0) {
                    mDatas.get(mDatas.size() - 1).isNeedShowLine = false;
                }
            }

            @Override
            public void onFailure(ApiError e) {
                // A failed request marks load-more as failed, and rows already shown stay in
                // place.
                mAdapter.loadMoreFail();
            }
        });
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int statusBarColor() {
        return R.color.colorPrimary;
    }
}
