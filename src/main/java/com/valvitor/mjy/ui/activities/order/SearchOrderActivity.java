/*
 * Lets a seller filter orders by free text, order status, price range and date range, then pages
 * through the matching orders in a pull-to-refresh expandable list. A search panel slides up and
 * down above the results. Submitting or confirming calls the DataManager reload, and its
 * requestData builds the query map from the panel's current fields and status. After each load
 * every order gets a countdown in seconds from its pay date. A one-second Timer lowers those
 * countdowns and redraws the list until onDestroy cancels it. Row actions open dialogs or other
 * screens, and a successful server call reloads the list.
 */
package com.valvitor.mjy.ui.activities.order;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.blankj.utilcode.utils.TimeUtils;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.Api;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.DataManager;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.ShowTotalPriceModel;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.page.StringUtil;
import com.valvitor.mjy.ui.activities.BaseActivityNew;
import com.valvitor.mjy.ui.activities.order.detail.SellerOrderDetailActivity;
import com.valvitor.mjy.ui.adapter.list.order.OrderStatusAdapter;
import com.valvitor.mjy.ui.adapter.list.order.SellerOrderAdapter;
import com.valvitor.mjy.ui.component.OrderSearchBar;
import com.valvitor.mjy.ui.component.dialog.OrderDialog;
import com.valvitor.mjy.ui.component.dialog.WJDialog;
import com.valvitor.mjy.utils.DataPickerHelper;
import com.valvitor.mjy.utils.EditTextUtils;
import com.valvitor.mjy.utils.OrderUtils;
import com.valvitor.mjy.utils.StringUtils;
import com.valvitor.mjy.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

/**
 * 订单搜索界面
 */

public class SearchOrderActivity extends BaseActivityNew {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.order_bar_layout)
    OrderSearchBar mOrderBarLayout;
    @BindView(R.id.min_price_tv)
    EditText mMinPriceTv;
    @BindView(R.id.max_price_tv)
    EditText mMaxPriceTv;
    @BindView(R.id.start_time_tv)
    TextView mStartTimeTv;
    @BindView(R.id.end_time_tv)
    TextView mEndTimeTv;
    @BindView(R.id.ivArrow)
    ImageView mIvArrow;
    @BindView(R.id.order_status_gv)
    GridView mOrderStatusGv;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.rootView)
    LinearLayout mRootView;
    @BindView(R.id.search_layout)
    RelativeLayout mSearchLayout;
    @BindView(R.id.elList)
    ExpandableListView mElList;
    @BindView(R.id.search_result_layout)
    FrameLayout mSearchResultLayout;
    @BindView(R.id.pullRefresh)
    PtrClassicFrameLayout mPullRefresh;
    @BindView(R.id.price_limit_layout)
    LinearLayout mPriceLimitLayout;
    @BindView(R.id.limit_time_layout)
    LinearLayout mLimitTimeLayout;
    @BindView(R.id.limit_time_title)
    TextView mLimitTimeTitle;


    /**
     * Grid adapter for the status filter. Its highlighted cell is set from the launch extra in
     * initDataNew and from taps in onItemClick.
     */
    private OrderStatusAdapter mOrderStatusAdapter;

    /**
     * Dates chosen in the picker, set by mDateCallBack. They stay null until chosen and are then
     * sent as startDate and endDate.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Height of the search panel, captured once on its first pre-draw. doAnimate slides the panel
     * by this amount, so before that draw it is 0 and a slide moves nothing.
     */
    private int mSearchLayoutMeasuredHeight;

    private SellerOrderAdapter mDataAdapter;
    /**
     * Status code sent as orderStatus. Grid position 0 maps to 18, and any other position is sent
     * as is.
     */
    private int mOrderStatus;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_order;
    }

    /**
     * Created in initDataNew and dismissed in onPause, so an open date dialog closes when the
     * screen pauses.
     */
    private DataPickerHelper mDataPickerHelper;
    /**
     * Countdown timer started by initTimmer; onDestroy cancels and clears it.
     */
    private Timer mTimer;

    @Override
    protected void initDataNew() {
        // Asks the server whether to show the price filter; the reply arrives later and only
        // changes that row.
        getIsShowInputMoneyLimit();
        mOrderBarLayout.setHintText("买家昵称/收件人姓名/订单号");
        mOrderStatusAdapter = new OrderStatusAdapter(this);
        // Status passed by the caller, 1 when absent. Values 1 to 4 highlight the same grid
        // position. -1 becomes 18 and highlights position 0, the same pairing onItemClick uses.
        // Any other value keeps its code but highlights position 5; for example 7 stays 7 with
        // cell 5 lit.
        mOrderStatus = getIntent().getIntExtra("ORDER_STATUS",1);
        mElList.setEmptyView(OrderUtils.getOrderEmptyView(mSearchResultLayout,mOrderStatus,getString(R.string.s_no_search_order_text)));
        if (mOrderStatus == 1) {
            mOrderStatusAdapter.setCurrentClick(1);
        } else if (mOrderStatus == 2) {
            mOrderStatusAdapter.setCurrentClick(2);
        } else if (mOrderStatus == 3) {
            mOrderStatusAdapter.setCurrentClick(3);
        } else if (mOrderStatus == 4) {
            mOrderStatusAdapter.setCurrentClick(4);
        }else if(mOrderStatus == -1){
            mOrderStatus = 18;
            mOrderStatusAdapter.setCurrentClick(0);
        }else {
            mOrderStatusAdapter.setCurrentClick(5);
        }

        mDataAdapter = new SellerOrderAdapter();
        mDataAdapter.setClickHandler(new ClickHandler());
        mElList.setAdapter(mDataAdapter);
        // The timer reads mDataAdapter, so it is started only after the adapter exists.
        initTimmer();
        // Binds the paging manager to the adapter; onLoadSuccess later reads the loaded orders
        // back from this adapter's list.
        dm.setDataSource(mDataAdapter);
        mOrderStatusGv.setAdapter(mOrderStatusAdapter);
        EditTextUtils.editWatcher(mMinPriceTv);
        EditTextUtils.editWatcher(mMaxPriceTv);
        mDataPickerHelper = new DataPickerHelper();
        // Scrolls the search panel when the soft keyboard covers the minimum-price field.
        addLayoutListener(mSearchLayout,mMinPriceTv);
    }

    private void initTimmer(){
        mTimer = new Timer();
        // Runs on the Timer's background thread every 1000 ms, starting at once. Each tick lowers
        // every loaded order's downTime by one second. It then posts notifyDataChange through a
        // view, so the adapter refresh runs on the UI thread. When isNullOrEmpty reports the list
        // empty, the tick does nothing.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.e("value", "value");
                List<OrderForm> dataList = mDataAdapter.getDataList();
                if(!StringUtils.isNullOrEmpty(dataList)){
                    for (int i = 0; i < dataList.size(); i++) {
                        OrderForm.Order orderMain = dataList.get(i).orderMain;
                        orderMain.downTime = orderMain.downTime - 1;
                    }
                    mOrderBarLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mDataAdapter.notifyDataChange();
                        }
                    });
                }
            }
        }, 0, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the one-second ticks so they no longer touch the adapter after the screen is
        // destroyed.
        if(mTimer != null){
            mTimer.cancel();
            mTimer=null;
        }
    }

    //获取首次入款是否显示金额
    private void getIsShowInputMoneyLimit() {
        ApiManager.buildApi(this).getlimitBean().enqueue(new Callback<Result<ShowTotalPriceModel>>() {
            @Override
            public void onSuccess(Response<?> response, Result<ShowTotalPriceModel> result) {

                // A non-zero code hides the price-limit row. Code 0 shows it and uses the returned
                // title as its heading.
                if (result.getCode() != 0) {
                    mPriceLimitLayout.setVisibility(View.GONE);
                } else {
                    mPriceLimitLayout.setVisibility(View.VISIBLE);
                    mLimitTimeTitle.setText(result.data.getTitle());
                }

            }

            @Override
            public void onFailure(ApiError e) {
                ToastUtils.show(SearchOrderActivity.this, e.getMessage(), 1000);
            }
        });
    }

    @Override
    public void initListener() {

        // A child row opens the detail of its group's order, and the child position is ignored.
        // Returning true marks the click as handled.
        mElList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                OrderForm of = (OrderForm) mDataAdapter.getGroup(groupPosition);
                toOrderDetail(of.orderMain);
                return true;
            }
        });
        // Records the panel height once, before the first draw when measurement is done. It then
        // unregisters, so later layouts don't overwrite the value; returning true lets the draw
        // proceed.
        mSearchLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mSearchLayoutMeasuredHeight = mSearchLayout.getMeasuredHeight();
                mSearchLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });

        mOrderBarLayout.setOnQueryTextListener(new OrderSearchBar.OnQueryTextListener() {
            @Override
            public void onResetQuery() {

            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting from the keyboard runs the same price check and search as the confirm
                // button.
                submitSearch();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * Passes the order's code, status and transfer status to the detail screen under request code
     * 105.
     */
    private void toOrderDetail(OrderForm.Order order) {
        Intent intent = new Intent(this, SellerOrderDetailActivity.class);
        intent.putExtra("ORDER_CODE", order.orderCode);
        intent.putExtra("ORDER_STATUS", order.orderStatus);
        intent.putExtra("ORDER_TRANSFER", order.transferStatus);
        startActivityForResult(intent, 105);
    }

    @Override
    protected void initViewConfig() {
        // Pull-down calls reloadData and the load-more footer calls loadData. dm's onLoadSuccess
        // and onLoadError tell the two apart with isReload() to close the matching indicator.
        mPullRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                dm.reloadData();
            }
        });

        mPullRefresh.setLoadMoreEnable(true);
        mPullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                dm.loadData();
            }
        });
    }

    @OnItemClick(R.id.order_status_gv)
    void onItemClick(AdapterView<?> parent, int position, long id) {
        // Position 0 stands for status 18, matching the -1 case in initDataNew. The choice only
        // takes effect on the next request, because requestData reads mOrderStatus then.
        if (position == 0) {
            mOrderStatus = 18;
        }else {
            mOrderStatus = position;
        }
        mMinPriceTv.clearFocus();
        mMaxPriceTv.clearFocus();
        mOrderStatusAdapter.setCurrentClick(position);
    }

    @OnClick({R.id.back_iv, R.id.ivArrow, R.id.search_layout, R.id.confirm_btn, R.id.start_time_tv,R.id.end_time_tv,R.id.title_tv})
    void onClick(View v) {
        // title_tv and ivArrow both toggle the panel. The codes 1 and 2 given to the picker come
        // back in mDateCallBack to choose which date is set.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.title_tv:
            case R.id.ivArrow:
                doAnimate();
                break;
            case R.id.confirm_btn:
                submitSearch();
                break;
            case R.id.start_time_tv:
                mDataPickerHelper.showDateDialog(SearchOrderActivity.this, 1, mDateCallBack);
                break;
            case R.id.end_time_tv:
                mDataPickerHelper.showDateDialog(SearchOrderActivity.this, 2, mDateCallBack);
                break;
        }
    }

    /**
     * isVisible tracks whether the panel is shown and isDoAnimation marks a slide in progress; the
     * animators' end listeners update both.
     */
    private boolean isVisible = true;
    private boolean isDoAnimation = false;

    /**
     * Toggles the panel. When hidden, it slides the panel's Y from minus its height to 0 and turns
     * the arrow up. When shown, it slides from 0 to minus its height and turns the arrow down.
     * Each slide lasts 300 ms with an accelerating curve. The show branch sets isDoAnimation
     * before starting, so taps during that slide return early.
     */
    private void doAnimate() {
        hideLoading();
        if (!isVisible) {
            if (isDoAnimation) {
                return;
            }

            isDoAnimation = true;
            ObjectAnimator animator = ObjectAnimator.ofFloat(mSearchLayout, "Y", -mSearchLayoutMeasuredHeight, 0);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mIvArrow.setImageResource(R.drawable.icon_arrow_up_black);
                    isVisible = true;
                    isDoAnimation = false;
                }
            });
            animator.setInterpolator(new AccelerateInterpolator());
            animator.setDuration(300).start();
        } else {

            if (isDoAnimation) {
                return;
            }

            ObjectAnimator animator = ObjectAnimator.ofFloat(mSearchLayout, "Y", 0, -mSearchLayoutMeasuredHeight);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mIvArrow.setImageResource(R.drawable.icon_arrow_down_black);
                    isVisible = false;
                    isDoAnimation = false;
                }
            });
            animator.setInterpolator(new AccelerateInterpolator());
            animator.setDuration(300).start();
        }
    }

    /**
     * 提交查询条件请求数据
     */
    private void submitSearch() {
        mMaxPriceTv.clearFocus();
        mMinPriceTv.clearFocus();
        String minPrice = mMinPriceTv.getText().toString();
        String maxPrice = mMaxPriceTv.getText().toString();
        // When both prices are filled and StringUtil.calculateStr returns true for the pair, the
        // search is refused with a toast and only the maximum is cleared. An empty bound skips
        // this check.
        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)
                && StringUtil.calculateStr(minPrice, maxPrice)) {
            ToastUtils.show(this, getString(R.string.s_price_number_text));
            mMaxPriceTv.setText("");
        } else {
            // doAnimate toggles the panel, so an open panel slides away as the reload starts.
            doAnimate();
            dm.reloadData();
        }
    }

    private final DataManager<OrderForm> dm = new DataManager<OrderForm>() {
        @Override
        protected void onLoadSuccess(ListResult<OrderForm> result) {
            hideLoading();
            // A full refresh also re-enables load-more. A page append passes hasNextPage so the
            // footer knows whether more pages remain.
            if (isReload()) {
                mPullRefresh.setLoadMoreEnable(true);
                mPullRefresh.refreshComplete();
            } else {
                mPullRefresh.loadMoreComplete(hasNextPage());
            }
            // Recomputes every loaded order's countdown as payDate in milliseconds plus 432000000,
            // minus now, in whole seconds. For example, an order paid 1000 ms ago gets (432000000
            // - 1000) / 1000 = 431999. The timer then lowers these values by one each second.
            for (int i = 0; i < mDataAdapter.getDataList().size(); i++) {
                OrderForm of = mDataAdapter.getDataList().get(i);
                long createTime = TimeUtils.string2Millis(of.orderMain.payDate);
                long downTimer = (createTime + 432000000L) - System.currentTimeMillis();
                of.orderMain.downTime = (downTimer / 1000);
            }
            // Groups start expanded so each order's child rows, which open the detail screen, are
            // visible.
            expandAll();

        }

        @Override
        protected void onLoadError(ApiError e) {
            hideLoading();
            if (isReload()) {
                mPullRefresh.refreshComplete();
            } else {
                mPullRefresh.loadMoreComplete(hasNextPage());
            }
            showError(e);

        }

        @Override
        protected void requestData() {
            // Reads the status and search fields when the request is built, so a status tapped in
            // the grid applies to the next load. showLoading runs after the call is enqueued.
            int oStatus = mOrderStatus;
            int pageOffset = nextPage();
            requestOrderList(pageOffset, oStatus, getCallback());
            showLoading();
        }
    };


    private void requestOrderList(int pageOffset, int orderStatus, Callback<ListResult<OrderForm>> cb) {
        HashMap<String, Object> maps = new HashMap<>();
        // Page size is fixed at 15 and transferStatus at 0, and name always comes from the search
        // bar text.
        maps.put("pageSize", 15);
        maps.put("orderStatus", orderStatus);
        maps.put("pageOffset", pageOffset);
        maps.put("name", mOrderBarLayout.getInputText());
        maps.put("transferStatus", 0);
        // Dates and prices are added only when set, so blank fields leave those filters out of the
        // map.
        if(!TextUtils.isEmpty(mStartTime)){
            maps.put("startDate", mStartTime);
        }
        if(!TextUtils.isEmpty(mEndTime)){
            maps.put("endDate", mEndTime);
        }

        String minPrice = mMinPriceTv.getText().toString();
        String maxPrice = mMaxPriceTv.getText().toString();
        if (!TextUtils.isEmpty(minPrice)) {
            // Typed prices are passed through StringUtil.changeY2F before sending.
            maps.put("minPrice", StringUtil.changeY2F(minPrice));
        }

        if (!TextUtils.isEmpty(maxPrice)) {
            maps.put("maxPrice", StringUtil.changeY2F(maxPrice));
        }
        ApiManager.buildApi(this).searchOrderByStatus(maps).enqueue(cb);

    }

    /**
     * Expands every group that is not already open; it runs after each successful load.
     */
    private void expandAll() {
        for (int i = 0; i < mDataAdapter.getGroupCount(); i++) {
            if (!mElList.isGroupExpanded(i)) {
                mElList.expandGroup(i);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDataPickerHelper.dismiss();
    }

    /**
     * Row action callbacks handed to SellerOrderAdapter. Each server action below reloads the list
     * through dm.reloadData once it succeeds.
     */
    public class ClickHandler extends OrderClickHandler {
        @Override
        public void onClickCancelOrder(View view, final OrderForm of) {
            // Confirming closes the dialog, then sends the entered text as the cancellation
            // reason.
            OrderDialog dialog = new OrderDialog(view.getContext()) {
                @Override
                protected void onClickPositive(AlertDialog dlg, String reason) {
                    dlg.dismiss();
                    cancelOrder(of.orderMain.orderCode, reason);
                }
            };
            dialog.setTitle("关闭订单");
            dialog.show();
        }

        @Override
        public void onClickRecieveMoney(View view, final OrderForm of) {
            // Confirming sends the entered text as the remark with the receipt confirmation, then
            // closes the dialog.
            OrderDialog dialog = new OrderDialog(view.getContext()) {
                @Override
                protected void onClickPositive(AlertDialog dlg, String reason) {
                    requestReceivedMoney(of.orderMain.orderCode, reason);
                    dlg.dismiss();
                }
            };
            dialog.setTitle("确认收款");
            dialog.setButtonText("确认");
            dialog.show();
        }

        @Override
        public void onClickShip(View view, OrderForm of) {
            // Shipping and onClickBufenTransfer both open ShipActivity for the order code.
            toTransferPage(of.orderMain.orderCode);
        }

        @Override
        public void onClickCopyShip(View view, OrderForm of) {
            // The whole OrderForm goes into the extra, so it must be Serializable or Parcelable
            // for putExtra to accept it.
            Intent intent = new Intent(SearchOrderActivity.this, CopyShipActivity.class);
            intent.putExtra("order", of);
            startActivity(intent);
        }

        @Override
        public void onClickTransfer(View view, OrderForm of) {
            requestTransfer(of);
        }

        @Override
        public void onClickBufenTransfer(View view, OrderForm of) {
            toTransferPage(of.orderMain.orderCode);
        }
    }

    //取消订单
    private void cancelOrder(String orderCode, String illustration) {
        Api apiManager = ApiManager.buildApi(this);
        apiManager.cancelOrderBySeller(orderCode, illustration).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // hasError decides whether the result failed. Only on success is the message shown
                // and the list reloaded.
                if (hasError(result)) {
                    return;
                }
                showToast(result.message);
                updateAdapter();
            }

            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }
        });
    }

    /**
     * Re-fetches the list with the current filters after an order action.
     */
    private void updateAdapter() {
        dm.reloadData();
    }

    /**
     * 确认收款
     *
     * @param orderCode
     * @param remark    备注
     */
    private void requestReceivedMoney(String orderCode, String remark) {
        showLoading();
        ApiManager.buildApi(this).receivedMoney(orderCode, remark).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) {
                    return;
                }
                showToast(result.message);
                updateAdapter();
            }

            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }
        });
    }

    private void toTransferPage(String orderCode) {
        Intent intent = new Intent(this, com.valvitor.mjy.ui.activities.order.ShipActivity.class);
        intent.putExtra("ORDER_CODE", orderCode);
        // Request code 106 separates shipping results from the detail screen's 105.
        startActivityForResult(intent, 106);
    }

    //提示对话框
    private void showBadenDialog(String message) {
        final WJDialog wjDialog = new WJDialog(this);
        // The dialog is shown first, then filled, then made non-cancelable, so only its confirm
        // button closes it.
        wjDialog.show();
        wjDialog.setContentText(message);
        wjDialog.setConfirmText("确定");
        wjDialog.setCancelable(false);
        wjDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjDialog.dismiss();
            }
        });
    }

    private void requestTransfer(final OrderForm of) {
        showLoading();
        ApiManager.buildApi(this)
                .transferOrder(of.orderMain.orderCode)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        if (hasError(result)) {
                            return;
                        }

                        // A transferType of 1, or a reply message containing the s_some_shop_text
                        // string, goes to a modal dialog; other replies get a toast. The list
                        // reloads in both cases.
                        if (of.orderMain.transferType == 1
                                || result.message.contains(getString(R.string.s_some_shop_text))) {
                            showBadenDialog(result.message);
                        } else {
                            ToastUtils.show(SearchOrderActivity.this, result.message);
                        }
                        updateAdapter();
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        hideLoading();
                        showError(e);
                    }
                });
    }

    /**
     * The code passed to showDateDialog returns here. 1 sets the start date and 2 the end date;
     * both are stored for requestOrderList and shown in black. Other codes are ignored.
     */
    private DataPickerHelper.OnChooseDateCallBack mDateCallBack = new DataPickerHelper.OnChooseDateCallBack() {
        @Override
        public void onDateBack(int calendarYear, String date) {
            switch (calendarYear) {
                case 1:
                    mStartTime = date;
                    mStartTimeTv.setText(date);
                    mStartTimeTv.setTextColor(ContextCompat.getColor(SearchOrderActivity.this, R.color
                            .black));
                    break;
                case 2:
                    mEndTime = date;
                    mEndTimeTv.setText(date);
                    mEndTimeTv.setTextColor(ContextCompat.getColor(SearchOrderActivity.this, R.color.black));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * On each global layout while a price field has focus, compares the root view's height with
     * the visible frame's bottom. A gap over 100 px is taken as an open keyboard; otherwise main
     * scrolls back to 0.
     */
    public void addLayoutListener(final View main, final View scroll) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        if (mMaxPriceTv.hasFocus() || mMinPriceTv.hasFocus()) {
                            main.getWindowVisibleDisplayFrame(rect);
                            int mainInvisibleHeight = main.getRootView()
                                    .getHeight() - rect.bottom;
                            // 若不可视区域高度大于100，则键盘显示
                            if (mainInvisibleHeight > 100) {
                                int[] location = new int[2];
                                // 获取scrollToView在窗体的坐标
                                scroll.getLocationInWindow(location);
                                // 計算root滾動高度，使scrollToView在可见区域的底部
                                int srollHeight = (location[1]
                                        + scroll.getHeight() - rect.bottom);
                                Log.e("srollHeight", srollHeight + "...");
                                // Example: a root height of 1920 and a visible bottom of 1100 give
                                // a gap of 820. With the field at y 1000 and 150 px tall, main
                                // scrolls by 1000 + 150 - 1100 = 50, so the field's bottom meets
                                // the keyboard's top.
                                main.scrollTo(0, srollHeight);
                            } else {
                                // 键盘隐藏
                                main.scrollTo(0, 0);
                            }

                        }
                    }
                });

    }


}
