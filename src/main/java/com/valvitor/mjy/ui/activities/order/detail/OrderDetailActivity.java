/*
 * Base screen for an order's detail. It reads the order code and transfer value from the launching
 * intent and asks the subclass to fetch the detail. When the subclass calls updateOrderInfo, it
 * rebuilds the list with the products, a header, an express-tracking footer and the subclass's
 * bottom bar. Screen state lives in a DataHandler that DataFactory builds from the incoming Bundle
 * and that is saved back in onSaveInstanceState. Refund-change events arriving over EventBus
 * trigger a refetch, with registration in onCreateContentView and unregistration in onDestroy.
 */
package com.valvitor.mjy.ui.activities.order.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ActivityOrderDetailBinding;
import com.valvitor.mjy.databinding.ViewOrderDetailFooterBinding;
import com.valvitor.mjy.databinding.ViewOrderDetailHeaderBinding;
import com.valvitor.mjy.helper.OrderHelper;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.OrderDetail;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.MyWebViewActivity;
import com.valvitor.mjy.ui.adapter.list.BalanceProductAdapter;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.ui.component.ExpressView;
import com.valvitor.mjy.utils.CSUtils;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.viewmodel.DataFactory;
import com.valvitor.mjy.viewmodel.NavigationBar;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

/**
 * 订单详情的基类
 *
 */
@SuppressWarnings("unused")
public abstract class OrderDetailActivity extends BaseActivity {
    protected ActivityOrderDetailBinding binding;
    /**
     * Created by DataFactory from the incoming Bundle and written back to the Bundle by
     * onSaveInstanceState.
     */
    protected DataHandler data;


    protected abstract View getBottomView(ViewGroup parent, OrderDetail orderDetail);

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle bundle) {
        data = DataFactory.create(bundle, DataHandler.class);
        String code = getIntent().getStringExtra("ORDER_CODE");
        // Defaults to 0 when the extra is missing, and is later copied onto each loaded order as
        // transferStatus.
        data.transfer = getIntent().getIntExtra("ORDER_TRANSFER", 0);
        // Without a code the screen shows a toast and stops. No layout is inflated, no event
        // registration happens and nothing is requested.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, "错误的订单号,订单不存在");
            return;
        }
        data.orderCode = code;
        mNavBar = getNavBar();
        mNavBar.title = getOrderTitle();
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_order_detail, parent, true);
        EventBus.getDefault().register(this);
        requestOrderDetail(data.orderCode);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private NavigationBar mNavBar;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStatus(EventMessage eventMessage) {
        // Other events are ignored. A refund change refetches with the stored code, and in
        // BuyerOrderDetailActivity the response then rebuilds the view through updateOrderInfo.
        if (eventMessage.getEvent() == Event.ACTION_REFUND_CHANGE) {
            requestOrderDetail(data.orderCode);
        }
    }

    public String getOrderTitle() {
        return "订单详情";
    }

    /**
     * 请求订单详情
     * <p>买家与卖家功能不同，放在子类实现
     */
    protected abstract void requestOrderDetail(String orderCode);

    protected void updateOrderInfo(OrderDetail orderDetail) {
        // Overwrites transferStatus with the intent's value before the detail is published, so the
        // bindings see this screen's value rather than whatever the response held.
        orderDetail.orderMain.transferStatus = data.transfer;
        data.orderDetail.set(orderDetail);
        // init rebuilds the whole list each time, so every refresh passes through here.
        init(binding);
    }

    public void init(ActivityOrderDetailBinding binding) {
        // The adapter is told whether this is the buyer screen, and a new adapter replaces the old
        // one on each call.
        SimpleAdapter<CartItem> adapter = new BalanceProductAdapter(this instanceof BuyerOrderDetailActivity);
        adapter.setDataList(data.orderDetail.get().orderProducts);
        // The old header and footer are removed first because each init inflates new ones;
        // otherwise every refresh would stack another pair on the list.
        if (header != null) {
            binding.lvList.removeHeaderView(header);
        }
        if (footer != null) {
            binding.lvList.removeFooterView(footer);
        }
        header = getHeaderView();
        footer = getFooterView();
        View detailFooterView = getBottomView(binding.flContainer, data.orderDetail.get());
        if (detailFooterView == null) {
            binding.flContainer.setVisibility(View.GONE);

        } else {
            binding.flContainer.removeAllViews();
            binding.flContainer.addView(detailFooterView);
            // For a ViewGroup bottom view, the container is shown only if at least one direct
            // child is VISIBLE, so a bar whose buttons are all hidden or gone collapses. A
            // non-ViewGroup view is added without changing the container's visibility, and a null
            // one hides the container.
            boolean visiable = false;
            if (detailFooterView instanceof ViewGroup) {
                ViewGroup detailGroup = (ViewGroup) detailFooterView;
                int detailChilCount = detailGroup.getChildCount();
                for (int i = 0; i < detailChilCount; i++) {
                    View childAt = detailGroup.getChildAt(i);
                    if (childAt.getVisibility() == View.VISIBLE) {
                        visiable = true;
                        break;
                    }
                }
                binding.flContainer.setVisibility(visiable ? View.VISIBLE : View.GONE);
            }
        }
        // Header and footer are added as non-selectable items with no data, before the adapter is
        // set.
        binding.lvList.addHeaderView(header, null, false);
        binding.lvList.addFooterView(footer, null, false);
        binding.lvList.setAdapter(adapter);
    }

    /**
     * Kept between init calls only so the next init can remove them.
     */
    View header;
    View footer;
    private ViewOrderDetailHeaderBinding headerBinding;

    private View getHeaderView() {
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_order_detail_header, null, false);
        if (this instanceof BuyerOrderDetailActivity) {
            // The buyer flag is set before setData so the header binding reads it.
            data.orderDetail.get().orderMain.isBuyer = true;
        }
        headerBinding.setData(data.orderDetail.get().orderMain);
        setVisiableCs();
        return headerBinding.getRoot();
    }

    protected void setVisiableCs(){
        View tvCS = headerBinding.tvCS;
        tvCS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CSUtils.start(OrderDetailActivity.this, "订单详情");
            }
        });
        // The click listener is attached in every case. getVisiableCs, true here only in the buyer
        // subclass, decides whether the link is shown.
        tvCS.setVisibility(getVisiableCs() ? View.VISIBLE : View.GONE);
    }

    protected boolean getVisiableCs(){
        return false;
    }

    private View getFooterView() {
        ViewOrderDetailFooterBinding footerBinding =
            DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_order_detail_footer, null, false);
        // With no express entries the tracking view is hidden, though its click listener is still
        // set below.
        if (data.orderDetail.get().expressLists.size() > 0) {
            footerBinding.expressView.setExpress(data.orderDetail.get().expressLists);
        } else {
            footerBinding.expressView.setVisibility(View.GONE);
        }
        footerBinding.expressView.setOnExpressClickListener(new ExpressView.OnExpressClickListener() {
            @Override
            public void onExpressClick(OrderForm.Express express, int position) {
                // Builds the tracking page address by inserting the express name and code into the
                // query, formatted with the default locale.
                String url = String.format(
                    Locale.getDefault(),
                    "https://m.kuaidi100.com/index_all.html?type=%s&postid=%s",
                    express.expressName,
                    express.expressCode
                );
                OrderDetailActivity.this.toExpressPage(url);
            }
        });
        footerBinding.setData(data.orderDetail.get());
        return footerBinding.getRoot();
    }


    public OrderDetail getOrderDetail() {
        return data.orderDetail.get();
    }

    @OnClick(R.id.itemApplyRefundMoneyBtn)
    public void applyRefundMoney() {
        OrderHelper.editRefundMoneyActivity(this, data.orderCode, null);
    }

    @OnClick(R.id.itemApplyRefundGoodsBtn)
    public void applyRefundGoods() {
        OrderHelper.viewApplyRefundGoodsActivity(this, data.orderCode);
    }

    private void toExpressPage(String url) {
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtra("title", "物流信息");
        intent.putExtra("link", url);
        startActivity(intent);
    }


    @Parcel
    public static class DataHandler {
        public String orderCode;
        public int transfer = 0;
        /**
         * Starts as a non-null field holding null. Only its content is replaced, which is why
         * updateOrderInfo uses set rather than assignment.
         */
        public ObservableField<OrderDetail> orderDetail = new ObservableField<>(null);

        public DataHandler() {
        }

    }

    public ActivityOrderDetailBinding getDataBinding() {
        return this.binding;
    }

    public ViewOrderDetailHeaderBinding getHeaderBinding() {
        return this.headerBinding;
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        // Saves data into the Bundle that onCreateContentView later passes to DataFactory.create.
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    public void setTitleRight(String title) {
        // mNavBar is set only after a valid order code was found in onCreateContentView.
        // notifyChange refreshes the bar's bindings so the right text appears.
        mNavBar.showRight = true;
        mNavBar.rightText = title;
        mNavBar.notifyChange();
    }


}
