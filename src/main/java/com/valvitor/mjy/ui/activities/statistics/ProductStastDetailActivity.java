/*
 * Shows per-product statistics for one date range in a list. initViewConfig reads the range and an
 * is_stock flag from the launching intent. The flag chooses the title and the request path, and in
 * sales mode a footer is added showing the range and its length in days. initDataNew then posts
 * the request for the product id under Constants.KEY_EXTROS and fills a ProductStastsAdapter set
 * to detail mode. initDataNew reads url, so it relies on initViewConfig having run first.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.model.ProductStaisticsModule;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;

import retrofit2.Response;

public class ProductStastDetailActivity extends BasicActivity {
  @BindView(R.id.titleView)
  TitleView mTitleView;
  @BindView(R.id.rv_list)
  RecyclerView mRvList;
  @BindView(R.id.bottom_layout)
  LinearLayout bottomLayout;
  private ProductStastsAdapter mProductStastsAdapter;
  private String mStartTime;
  private String mEndTime;

  /**
   * Default path for the sales detail; replaced by the stock path when is_stock is true.
   */
  private String url = "productStatistics/getProductSalesDetail";

  @Override
  protected void initViewConfig() {
    super.initViewConfig();
    mStartTime = getIntent().getStringExtra("start_time");
    mEndTime = getIntent().getStringExtra("end_time");

    // A missing extra reads as false, so a caller that omits it gets the sales view.
    boolean isStock = getIntent().getBooleanExtra("is_stock", false);
    mTitleView.setTitle(isStock ? "库存统计详情" : "产品销售统计详情");
    mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
    mProductStastsAdapter = new ProductStastsAdapter();
    // Detail mode hides the rank and shows quantity, total price and properties; it is set before
    // the adapter receives any data.
    mProductStastsAdapter.setIsDetail(true);
    mRvList.setAdapter(mProductStastsAdapter);
    if (isStock) {
      url = "productStatistics/getProductStockDetail";
    }

    if (!isStock) {
      View view = getLayoutInflater().inflate(R.layout.layout_bottom_time, null, false);
      TextView timeTv = ( TextView ) view.findViewById(R.id.tv_start_end_time);
      TextView totalTime = ( TextView ) view.findViewById(R.id.tv_total_time);
      // Each '-' in both strings becomes '/', and a single '-' joins them, so a-b and c-d display
      // as a/b-c/d.
      timeTv.setText(mStartTime.replace("-", "/") + "-" + mEndTime.replace("-", "/"));
      try {
        // The day count comes from DateUtils.longOfTwoDate on the two parsed strings; on a
        // ParseException the label keeps its layout text and the footer is still added.
        totalTime.setText("共" + DateUtils.longOfTwoDate(DateUtils.parseDateString2(mStartTime),
            DateUtils.parseDateString2(mEndTime)) + "天");
      } catch (ParseException e) {
        e.printStackTrace();
      }
      bottomLayout.addView(view);
    }
  }

  @Override
  protected void initDataNew() {
    super.initDataNew();
    // Read under the same key that ProductStastFragment writes the tapped product's id to.
    String productId = getIntent().getStringExtra(Constants.KEY_EXTROS);
    // One API method serves both modes; only the path in url differs.
    ApiManager.buildApi(mActivity).getProductSalesDetail(url, productId, mStartTime, mEndTime).enqueue(new
        Callback<Result<ArrayList<ProductStaisticsModule>>>(){
            @Override
            public void onSuccess(Response<?> response, Result<ArrayList<ProductStaisticsModule>> result) {
               // setNewData replaces the whole list, so a repeated request does not append rows.
               mProductStastsAdapter.setNewData(result.getData());
            }
        });
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_base_list;
  }
}
