/*
 * Base screen for a paged, pull-to-refresh, expandable list of orders filtered by one status taken
 * from the launching intent. onCreate restores or creates the DataHandler, fills it from the
 * "ORDER_STATUS" extra and sets the nav bar. A subclass inflates the layout through
 * onCreateContentView and then hands in its OrderAdapter via setAdapter, which wires the pull and
 * load-more handlers and starts the first load. The DataManager dm drives paging: each request
 * calls the subclass's requestOrderList with the next page and the status, and its callbacks stop
 * the spinner and re-expand all groups. Detail screens opened with request code 105 cause a reload
 * when they return RESULT_OK with an intent.
 */
package com.valvitor.mjy.ui.activities.order;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityOrderBinding;
import com.valvitor.mjy.manager.DataManager;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.order.detail.BuyerOrderDetailActivity;
import com.valvitor.mjy.ui.activities.order.detail.SellerOrderDetailActivity;
import com.valvitor.mjy.ui.adapter.list.order.BuyerOrderAdapter;
import com.valvitor.mjy.ui.adapter.list.order.OrderAdapter;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.OrderUtils;
import com.valvitor.mjy.viewmodel.DataFactory;

import org.parceler.Parcel;

import retrofit2.Response;

public abstract class OrderActivity extends BaseActivity {

    /**
     * Status value for the unfiltered list; subclasses compare orderStatus against it to choose
     * their request.
     */
    public static final int ALL_ORDER = -1;
    private OrderAdapter adapter;
    private PtrFrameLayout ptrLayout;
    /**
     * The only state kept across recreation; it is saved in onSaveInstanceState.
     */
    private DataHandler data;
    private ActivityOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // data must exist before getOrderTitle writes orderStatus into it on the next line.
        data = com.valvitor.mjy.viewmodel.DataFactory.create(savedInstanceState, DataHandler.class);
        getNavBar().title = getOrderTitle();
        if (getIntent().getBooleanExtra(Constants.Extras.SEARCH_ORDER, false)) {
            getNavBar().rightText = getString(R.string.s_search_limit_text);
        }

        // The subclass hook runs before super.onCreate, with the status already taken from the
        // intent.
        downTime(data.orderStatus);
        super.onCreate(savedInstanceState);
    }

    private String getOrderTitle() {
        // Defaults to status 1 when the extra is missing. The intent value replaces any restored
        // one, so it wins over saved state.
        int orderStatus = getIntent().getIntExtra("ORDER_STATUS", 1);
        data.orderStatus = orderStatus;
        return OrderUtils.getTitleByStatus(orderStatus);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_order, parent, true);
        // The empty view is chosen by status. binding must be set here before setAdapter, because
        // its init reads this.binding and the pull layout.
        binding.elList.setEmptyView(OrderUtils.getOrderEmptyView(binding.flContainer, data.orderStatus));
        ptrLayout = binding.pullRefresh;
    }

    /**
     * Called only from setAdapter, so adapter is non-null here. A pull resets paging through
     * reloadData, and reaching the end fetches the next page through loadData.
     */
    private void init() {
        ActivityOrderBinding binding = this.binding;
        PtrFrameLayout frameLayout = binding.pullRefresh;
        frameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                dm.reloadData();
            }
        });
        frameLayout.setLoadMoreEnable(true);
        frameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                dm.loadData();
            }
        });
        binding.elList.setAdapter(adapter);
        expandAll();
        binding.elList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Tapping any child row opens the detail of its group's order form, whichever
                // child was tapped.
                OrderForm form = (OrderForm) adapter.getGroup(groupPosition);
                toOrderDetail(form);
                return true;
            }
        });
    }

    private View createHeaderView(ViewGroup parent) {
        return LayoutInflater.from(this).inflate(R.layout.view_line_10dp, parent, false);
    }

    /**
     * Seller detail is the default. With a buyer adapter, an order carrying refund data opens the
     * refund detail instead; otherwise it opens the buyer detail with the order code and transfer
     * status. Request code 105 is what onActivityResult checks before reloading.
     */
    private void toOrderDetail(OrderForm orderForm) {
        Intent intent = new Intent(this, SellerOrderDetailActivity.class);
        if (adapter instanceof BuyerOrderAdapter) {
            if (orderForm.apiRefundOrderBean != null) {
                intent.setClass(this, RefundDetailActivity.class);
                intent.putExtra("ubdeda", orderForm.apiRefundOrderBean.refundId);
            } else {
                intent.setClass(this, BuyerOrderDetailActivity.class);
                intent.putExtra("ubdeda", orderForm.orderMain.refundId);
                intent.putExtra("ORDER_CODE", orderForm.orderMain.orderCode);
                intent.putExtra("ORDER_TRANSFER", orderForm.orderMain.transferStatus);
            }
        } else {
            intent.putExtra("ORDER_CODE", orderForm.orderMain.orderCode);
        }
        intent.putExtra("ORDER_STATUS", data.orderStatus);
        startActivityForResult(intent, 105);
    }

    private void expandAll() {
        // Groups added by a load start collapsed, so this runs again after each successful load;
        // groups already expanded are skipped.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (!binding.elList.isGroupExpanded(i)) {
                binding.elList.expandGroup(i);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }


    public final DataManager<OrderForm> dm = new DataManager<OrderForm>() {
        @Override
        protected void onLoadSuccess(ListResult<OrderForm> result) {
            hideLoading();
            // A reload turns load-more back on and ends the pull spinner. A page load tells the
            // layout whether another page exists.
            if (isReload()) {
                ptrLayout.setLoadMoreEnable(true);
                ptrLayout.refreshComplete();
            } else {
                ptrLayout.loadMoreComplete(hasNextPage());
            }
            expandAll();
        }

        @Override
        protected void onLoadError(ApiError error) {
            hideLoading();
            // On error, the spinner that was started is the one stopped, so the layout does not
            // stay stuck refreshing or loading.
            if (isReload()) {
                ptrLayout.refreshComplete();
            } else {
                ptrLayout.loadMoreComplete(hasNextPage());
            }
            showError(error);
        }

        @Override
        protected void requestData() {
            int orderStatus = data.orderStatus;
            // The page number comes from the DataManager, and getCallback is passed so the
            // subclass request reports back through the DataManager.
            int nextPage = nextPage();
            requestOrderList(nextPage, orderStatus, getCallback());
            showLoading();
        }
    };

    /**
     * Must be called after onCreateContentView has set binding, because init uses it. It makes the
     * adapter the data source and starts the first reload.
     */
    public void setAdapter(OrderAdapter adapter) {
        this.adapter = adapter;
        dm.setDataSource(adapter);
        init();
        dm.reloadData();
    }


    protected abstract void downTime(int orderStatus);


    protected abstract void requestOrderList(int page, int orderState, Callback<ListResult<OrderForm>> callback);

    /**
     * On success, the order is dropped from the list by its code without a reload. If hasError
     * returns true, the method stops before the toast and the removal.
     */
    protected void requestCancelOrder(final String orderCode) {
        showLoading();
        ApiManager.buildApi(this).cancelOrder(orderCode)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> resp, Result<Object> result) {
                        hideLoading();
                        if (hasError(result)) {
                            return;
                        }
                        showToast(result.message);
                        adapter.removeGroup(orderCode);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with a non-null intent from detail request 105 triggers a reload.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 105:
                    dm.reloadData();
                    break;
            }
        }
    }

    @Override
    public void onClickRightButton(View v) {
        super.onClickRightButton(v);
        String s = ((TextView) v).getText().toString();
        // The right button's text is set only when the screen is launched with the SEARCH_ORDER
        // extra, so empty text means no search entry and the tap is ignored.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        Intent intent = new Intent(this, SearchOrderActivity.class);
        intent.putExtra("ORDER_STATUS", data.orderStatus);
        startActivity(intent);
    }

    /**
     * Holder for the state restored through DataFactory; its parcel form is written by
     * OrderActivity$DataHandler$$Parcelable.
     */
    @Parcel
    public static class DataHandler {

        public int orderStatus;
    }
}
