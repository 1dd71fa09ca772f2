/*
 * Lists the user's coupons, or, in select mode, the coupons that can be used for one order. In
 * normal mode getData() pages through the coupon list and mPage tracks the next page. In select
 * mode it sends the order's SKU quantities once, with no paging, and a tap returns the chosen
 * coupon to the caller. The adapter marks the coupon that was passed in as already selected.
 */
package com.valvitor.mjy.ui.activities.coupon;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.APIManager;
import com.valvitor.mjy.model.Coupon;
import com.valvitor.mjy.model.SkuAmount;
import com.valvitor.mjy.model.api.PaginationEntity;
import com.valvitor.mjy.ui.activities.NormalListActivity;
import com.valvitor.mjy.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的优惠券；"action" 为 select_coupon 时列出这次下单（"products"：skuId -> 数量）可用的优惠券，
 * 点一张以 "coupon" 返回。
 */
public class CouponListActivity extends NormalListActivity {
    private final CouponAdapter mAdapter = new CouponAdapter();
    private boolean mIsSelect;
    /**
     * The order's skuId-to-quantity map, read only in select mode to build the request body.
     */
    private HashMap<String, Integer> mProducts;
    /**
     * The next page to request; it goes up after every successful load.
     */
    private int mPage = 1;

    @Override
    @SuppressWarnings("unchecked")
    public void getIntentData() {
        mIsSelect = "select_coupon".equals(getIntent().getStringExtra("action"));
        // The coupon already chosen for the order, if any, which the adapter marks with the tick.
        mAdapter.selected = (Coupon) getIntent().getSerializableExtra("coupon");
        mProducts = (HashMap<String, Integer>) getIntent().getSerializableExtra("products");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public String getTitleStr() {
        return mIsSelect ? "选择优惠券" : "我的优惠券";
    }

    @Override
    public boolean isLoadMore() {
        // The select-mode list comes in one response, so load-more is turned off there.
        return !mIsSelect;
    }

    @Override
    public void getData(boolean isFresh) {
        if (mIsSelect) {
            // Turns each skuId/quantity entry into a SkuAmount, in the map's iteration order, and
            // sends them under "products".
            List<SkuAmount> skuAmounts = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : mProducts.entrySet()) {
                skuAmounts.add(new SkuAmount(entry.getKey(), entry.getValue()));
            }
            Map<String, Object> map = new HashMap<>();
            map.put("products", skuAmounts);
            ApiManager.buildApi(this).getCouponListForOrder(APIManager.buildJsonBody(map))
                    .enqueue(new MyCallback<List<Coupon>>(mRefreshLayout) {
                        @Override
                        protected void onSuccess(List<Coupon> data) {
                            mAdapter.setNewData(data);
                        }

                        @Override
                        public void onFailure(ApiError e) {
                            showError(e);
                        }
                    });
            // Returns so the paged request below never runs in select mode.
            return;
        }
        // A refresh starts over from page 1, whatever mPage reached.
        if (isFresh) {
            mPage = 1;
        }
        ApiManager.buildApi(this).getMyCouponList(mPage, 15, "1.0")
                .enqueue(new MyCallback<PaginationEntity<Coupon, Object>>(mRefreshLayout) {
                    @Override
                    protected void onSuccess(PaginationEntity<Coupon, Object> data) {
                        // mPage is still the page just loaded when it is compared: with totalPage
                        // 3, page 1 calls loadMoreComplete and mPage becomes 2, and page 3 calls
                        // loadMoreEnd.
                        if (mPage == 1) {
                            mAdapter.setNewData(data.datas);
                        } else {
                            mAdapter.addData(data.datas);
                        }
                        if (mPage >= data.totalPage) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        mPage++;
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        showError(e);
                    }
                });
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In normal mode a tap does nothing.
        if (!mIsSelect) {
            return;
        }
        Intent intent = new Intent();
        // Sent back under "coupon", the same key getIntentData() reads, so the caller can pass it
        // in again the next time.
        intent.putExtra("coupon", mAdapter.getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    private static class CouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {
        private Coupon selected;

        CouponAdapter() {
            super(R.layout.item_coupon);
        }

        @Override
        protected void convert(BaseViewHolder holder, Coupon item) {
            holder.setText(R.id.tvMoney, "¥" + ConvertUtil.cent2yuanNoZero(item.amount));
            // Compared by couponId, because selected comes from the intent and is not one of this
            // list's objects.
            holder.setVisible(R.id.ivSelected, selected != null && item.couponId.equals(selected.couponId));
        }
    }
}
