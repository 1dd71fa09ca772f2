/*
 * Shows order statistics by province for a date range in the base fragment's list, first for the
 * range from DateUtils.getDateBefore(7) to the current time. requestData fetches the rows through
 * ApiManager, replaces the adapter data and builds a totals footer from the same list. A header
 * row flips the order of whatever rows the adapter holds when it is tapped.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.ArearStatisricsModule;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.utils.DateUtils;
import com.valvitor.mjy.utils.MoneyUtils;
import com.valvitor.mjy.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Response;

public class ArearStatistcsFragment extends StatististBaseFragment {

    /**
     * Chooses which sort arrow is highlighted and flips on every header click; loading new data
     * does not reset it.
     */
    private boolean isRevert = false;
    private ArearStastAdapter mAdapter;

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // addHeadView and requestData both use mAdapter, so it has to be created before they run.
        mAdapter = new ArearStastAdapter();
        mRvList.setAdapter(mAdapter);
    }


    @Override
    protected void initDataNew() {
        super.initDataNew();
        mTitleView.setVisibility(View.GONE);
        addHeadView();
        requestData(DateUtils.getDateBefore(7), DateUtils.getCurrentTime());
    }

    private void addHeadView() {
        // Inflated against mRvList without attaching, so the list's layout params apply and the
        // adapter adds the header itself.
        View hedView = LayoutInflater.from(mActivity).inflate(R.layout.layout_arear_title, mRvList, false);
        View orderByLayout = hedView.findViewById(R.id.area_order_by_layout);
        final ImageView upView = (ImageView) hedView.findViewById(R.id.area_order_up);
        final ImageView downView = (ImageView) hedView.findViewById(R.id.area_order_down);
        orderByLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Icons follow the value before the toggle: from the initial false, the first
                // click shows up-default and down-highlighted and sets isRevert to true, and the
                // next click swaps both icons.
                upView.setImageResource(isRevert ? R.drawable.icon_up_click : R.drawable.icon_up_default);
                downView.setImageResource(isRevert ? R.drawable.icon_down_default : R.drawable.icon_down_click);
                isRevert = !isRevert;
                //倒序
                Collections.reverse(mAdapter.getData());
                // Reversing in place changes only the item order, so the whole set is redrawn; the
                // header is not in getData and stays on top.
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.addHeaderView(hedView);
    }

    @Override
    protected void requestData(String startTime, String endTime) {
        ToastUtils.showLoading(mActivity);
        ApiManager.buildApi(mActivity).getOrderAreaStatistics(startTime, endTime).enqueue(new Callback<Result<ArrayList<ArearStatisricsModule>>>() {
            @Override
            public void onSuccess(Response<?> response, Result<ArrayList<ArearStatisricsModule>> info) {
                ToastUtils.hideLoading();
                // The new rows replace any from an earlier range, and the footer is built from the
                // same list so its totals match the rows shown.
                mAdapter.setNewData(info.getData());
                setFooterView(info.getData());
            }

            @Override
            public void onFailure(ApiError error) {
                super.onFailure(error);
                ToastUtils.show(getContext(),error.getMessage());
                ToastUtils.hideLoading();
            }

            public void setFooterView(ArrayList<ArearStatisricsModule> data) {
                // Null data leaves any footer from an earlier response in place with its old
                // totals; empty data replaces it with one that shows zero totals.
                if (data != null) {
                    // A fresh footer is inflated on each response and handed to
                    // setFooterView in place of the earlier one.
                    View footerView = LayoutInflater.from(mActivity).inflate(R.layout.view_area_statistcs_footer, mRvList, false);
                    mAdapter.setFooterView(footerView);
                    // Sums are longs over every row; rows of 1500 and 2500 money with 3 and 4
                    // orders show MoneyUtils.getMoney(4000) and "7".
                    long totalMoney = 0;
                    long totalNum = 0;
                    for (ArearStatisricsModule datum : data) {
                        totalMoney += datum.orderTotalMoney;
                        totalNum += datum.orderQuantity;
                    }
                    TextView moneyTv = (TextView) footerView.findViewById(R.id.item_money_tv);
                    TextView ordernumTv = (TextView) footerView.findViewById(R.id.item_order_num_tv);
                    moneyTv.setText(MoneyUtils.getMoney(totalMoney));
                    ordernumTv.setText(String.valueOf(totalNum));
                }
            }
        });
    }

    @Override
    protected int getType() {
        return 3;
    }
}
