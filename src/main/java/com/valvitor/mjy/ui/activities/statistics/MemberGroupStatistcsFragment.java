/*
 * Shows member statistics grouped by member type for a date range, loading them from the API into
 * a list and letting a row open the matching member list. initDataNew starts with the seven days
 * before now. requestData records the range it fetched, and the row click listener forwards that
 * same range with the row's memberType to MemberStastListActivity, so the opened list covers the
 * dates shown here.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.MemberStatisricsModule;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.utils.DateUtils;
import com.valvitor.mjy.utils.ToastUtils;

import java.util.ArrayList;

import retrofit2.Response;

public class MemberGroupStatistcsFragment extends StatististBaseFragment
{

    private MemberGroupStastAdapter mAdapter;

    /**
     * Range of the last request; the row click listener reads it so the detail screen uses the
     * dates this list was loaded for.
     */
    private String mStartTime;
    private String mEndTime;

    @Override
    protected void initViewConfig()
    {
        super.initViewConfig();
        mAdapter = new MemberGroupStastAdapter();
        mRvList.setAdapter(mAdapter);
    }

    @Override
    protected void initDataNew()
    {
        super.initDataNew();
        mTitleView.setVisibility(View.GONE);
        // The default range runs from seven days before now up to now.
        requestData(DateUtils.getDateBefore(7), DateUtils.getCurrentTime());
    }

    @Override
    protected void requestData(String startDate, String endDate)
    {
        mStartTime = startDate;
        mEndTime = endDate;

        Log.v("value",startDate+"...."+endDate);
        // The loading indicator is hidden in both onSuccess and onFailure, so it closes whether
        // the request succeeds or fails.
        ToastUtils.showLoading(mActivity);
        ApiManager.buildApi(mActivity).getMemberStatistics(startDate, endDate)
                .enqueue(new Callback<Result<ArrayList<MemberStatisricsModule>>>()
                {
                    @Override
                    public void onSuccess(Response<?> response, Result<ArrayList<MemberStatisricsModule>> result)
                    {
                        ToastUtils.hideLoading();
                        mAdapter.setNewData(result.getData());
                    }

                    @Override
                    public void onFailure(ApiError error)
                    {
                        super.onFailure(error);
                        ToastUtils.hideLoading();
                    }
                });
    }

    @Override
    protected void initListener()
    {
        super.initListener();
        mRvList.addOnItemTouchListener(new OnItemClickListener()
        {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position)
            {
                MemberStatisricsModule module = (MemberStatisricsModule) mAdapter.getData().get(position);
                // Rows whose added and upgraded counts are both zero open nothing; a row with 0
                // added and 2 upgraded still opens the list.
                if (module.addQuantity > 0 || module.upgradeQuantity > 0)
                {
                    Intent intent = new Intent(getContext(), MemberStastListActivity.class);
                    intent.putExtra("memberType", module.memberType);
                    intent.putExtra("startDate", mStartTime);
                    intent.putExtra("endDate", mEndTime);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int getType()
    {
        return 2;
    }
}
