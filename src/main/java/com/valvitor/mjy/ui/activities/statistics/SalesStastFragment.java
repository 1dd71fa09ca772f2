/*
 * Shows a ranked list of per-user money totals for a date range, fetched through getBuyStatistics
 * into a SalesStastAdapter. The base class calls requestData whenever a new range is chosen.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.view.View;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.model.SalesStaisticsModule;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.utils.DateUtils;
import com.valvitor.mjy.utils.ToastUtils;

import java.util.ArrayList;

import retrofit2.Response;

public class SalesStastFragment extends StatististBaseFragment{
  private SalesStastAdapter mSalesStastAdapter;

  @Override
  protected void initViewConfig() {
    super.initViewConfig();
    mSalesStastAdapter = new SalesStastAdapter();
    mRvList.setAdapter(mSalesStastAdapter);
  }

   @Override
   protected void requestData(String start, String end){
     // The range is not stored here, unlike in ProductStastFragment, because no detail screen is
     // opened from this list.
     ToastUtils.showLoading(mActivity);
     ApiManager.buildApi(mActivity).getBuyStatistics(start,end).enqueue(new Callback<Result<ArrayList<SalesStaisticsModule>>>(){
         @Override
         public void onSuccess(Response<?> response, Result<ArrayList<SalesStaisticsModule>> result) {
           ToastUtils.hideLoading();
           // Replaces the whole list with the reply's data.
           mSalesStastAdapter.setNewData(result.getData());
         }
     });
   }

  @Override
  protected void initDataNew() {
    super.initDataNew();
    mTitleView.setVisibility(View.GONE);
    // The first load covers the last seven days, up to the current time.
    requestData(DateUtils.getDateBefore(7),DateUtils.getCurrentTime());
  }

  @Override
  protected int getType() {
    // Event tag: only DateChangeObj events of type 4 reload this fragment.
    return 4;
  }
}
