/*
 * Shows stock totals and a per-product stock list fetched from the server, and opens a product
 * detail screen when a row is tapped. The base activity drives three hooks: initViewConfig sets up
 * the list and its adapter, initDataNew requests the statistics and fills the two text views and
 * the adapter, and initListener attaches the row click handler. The adapter field is created in
 * initViewConfig and is then used by both the response callback and the click listener, so
 * initViewConfig must run before either of them.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.model.StockModule;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.EmptyViewUtils;

import retrofit2.Response;

/**
 * @Description 自己代理品的库存
 */

public class StockActivity extends BasicActivity {

    @BindView(R.id.stock_number_tv)
    TextView mStockNumberTv;
    @BindView(R.id.stock_money_tv)
    TextView mStockMoneyTv;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    private ProductStastsAdapter mStastsAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stock;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        mStastsAdapter = new ProductStastsAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The empty view stands in for the list whenever the adapter has no rows, including before
        // the request has returned.
        mStastsAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mActivity));
        mRvList.setAdapter(mStastsAdapter);
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        ApiManager.buildApi(mActivity).getProductStockStatisticsList().enqueue(new Callback<Result<StockModule>>() {
            @Override
            public void onSuccess(Response<?> response, Result<StockModule> result) {
                StockModule stockModule = result.getData();
                mStockMoneyTv.setText(ConvertUtil.centToCurrency(mActivity, stockModule.totalPrice));
                mStockNumberTv.setText(String.valueOf(stockModule.totalQuantity));
                // setNewData replaces every row with the returned statistics list rather than
                // appending to the rows already shown.
                mStastsAdapter.setNewData(stockModule.statisticsList);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mStastsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The product id comes from the adapter's current data at the tapped position, so
                // it always matches the rows supplied by the last setNewData.
                String productId = mStastsAdapter.getData().get(position).productId;
                Intent intent = new Intent(mActivity, ProductStastDetailActivity.class);
                intent.putExtra(Constants.KEY_EXTROS, productId);
                intent.putExtra("is_stock",true);
                startActivity(intent);
            }
        });
    }
}
