/*
 * Lists products ranked for a date range, and opens a detail screen for a tapped product.
 * requestData records the range, shows a loading indicator and fetches statistics whose result
 * replaces the adapter's list. It first runs from initDataNew for the last seven days, then again
 * whenever the base class's range options or a matching date event pick a new range. A tap passes
 * the product id and the last requested range to ProductStastDetailActivity.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.model.ProductStaisticsModule;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.DateUtils;
import com.valvitor.mjy.utils.ToastUtils;

import java.util.ArrayList;

import retrofit2.Response;

public class ProductStastFragment extends StatististBaseFragment {

  private ProductStastsAdapter mSalesStastAdapter;

  @Override
  protected void initViewConfig() {
    super.initViewConfig();
    mSalesStastAdapter = new ProductStastsAdapter();
    mRvList.setAdapter(mSalesStastAdapter);
  }

  private String startTime;
  private  String endTime;
  @Override
  protected void requestData(String start, String end) {
    // The range is stored before the request, so a tap opens the detail with the range last asked
    // for, even if its reply has not arrived.
    this.startTime = start;
    this.endTime = end;
    ToastUtils.showLoading(mActivity);
    ApiManager.buildApi(mActivity).getProductSalesStatistics( start,  end).enqueue(new Callback<Result<ArrayList<ProductStaisticsModule>>>() {
        @Override
        public void onSuccess(Response<?> response, Result<ArrayList<ProductStaisticsModule>> result) {
          ToastUtils.hideLoading();
           mSalesStastAdapter.setNewData(result.getData());
        }
    });
  }

  @Override
  protected void initDataNew() {
    super.initDataNew();
    mTitleView.setVisibility(View.GONE);
    // The initial range runs from DateUtils.getDateBefore(7) to the current time, the same as the
    // seven-day option.
    requestData(DateUtils.getDateBefore(7),DateUtils.getCurrentTime());
  }

  @Override
  protected void initListener() {
    super.initListener();
    mSalesStastAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          // position indexes the adapter's current list, which the last setNewData replaced.
          String productId = mSalesStastAdapter.getData().get(position).productId;
          Intent intent = new Intent(mActivity, ProductStastDetailActivity.class);
          intent.putExtra(Constants.KEY_EXTROS,productId);
          // No is_stock extra is sent, so the detail opens in sales mode with its date footer.
          intent.putExtra("start_time",startTime);
          intent.putExtra("end_time",endTime);
          startActivity(intent);
        }
    });
  }

  @Override
  protected int getType() {
    // Tag compared with DateChangeObj.type in the base class and sent to DateChooseActivity; only
    // events carrying 1 reload this fragment.
    return 1;
  }
}
