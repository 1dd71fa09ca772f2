/*
 * Runs the checkout screen: it lists the items being bought, picks a delivery address, fetches
 * freight, gift offers, coupons and member prices, then submits the order and, for users who pay
 * online, starts a WeChat or Alipay payment. Items come either from a single CartAccountItem extra
 * (direct purchase) or from cart JSON whose sku ids are sent to getAccountList. Every request is
 * asynchronous, and most callbacks write into the shared DataHandler and the footer binding, so
 * the footer must exist before they run. Payment results come back as EventBus messages, and every
 * outcome ends on the buyer order detail page.
 */
package com.valvitor.mjy.ui.activities.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityBalanceBinding;
import com.valvitor.mjy.databinding.ViewBalanceFooterBinding;
import com.valvitor.mjy.databinding.ViewBalanceHeaderBinding;
import com.valvitor.mjy.helper.PayHelper;
import com.valvitor.mjy.manager.APIManager;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.Address;
import com.valvitor.mjy.model.CartAccountItem;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.CheckAndGetPresent;
import com.valvitor.mjy.model.Coupon;
import com.valvitor.mjy.model.Freight;
import com.valvitor.mjy.model.OrderResponse;
import com.valvitor.mjy.model.PayResult;
import com.valvitor.mjy.model.SelectPresentItem;
import com.valvitor.mjy.model.SkuAmount;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.api.requestbody.OrderRequestBody;
import com.valvitor.mjy.model.api.requestbody.RequestFreightBody;
import com.valvitor.mjy.model.body.CheckAndGetPresentBody;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.coupon.CouponListActivity;
import com.valvitor.mjy.ui.activities.order.detail.BuyerOrderDetailActivity;
import com.valvitor.mjy.ui.activities.user.AddressListActivity;
import com.valvitor.mjy.ui.activities.user.NewLoginActivity;
import com.valvitor.mjy.ui.adapter.list.BalanceListAdapter;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.ui.component.PayTypeLayout;
import com.valvitor.mjy.ui.component.dialog.SelectPresentDialog;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.MoneyUtils;
import com.valvitor.mjy.utils.OrderUtils;
import com.valvitor.mjy.viewmodel.DataFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

import retrofit2.Response;

/**
 * 结算下单
 */
public class BalanceActivity extends BaseActivity {

    /**
     * Screen state bound to the header and footer layouts and rebuilt from savedInstanceState by
     * DataFactory; the observable fields refresh their views on set, but the plain fields only
     * show up when the handler is bound again.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> remark = new ObservableField<>("");
        public ObservableField<Address> address = new ObservableField<>(null);
        /**
         * Order total in yuan, written only by OrderUtils.totalPrice plus the coupon deduction; it
         * is also the amount handed to the payment helpers.
         */
        public double totalPrice = 0;
        /**
         * Freight label for display, either a formatted price or one of two fixed texts.
         */
        public String freight = "";
    }

    /**
     * Bound into the main and header layouts so their address and submit views call back into the
     * activity.
     */
    public class ClickHandler {
        @SuppressWarnings("UnusedParameters")
        public void onClickAddress(View view) {
            toAddressPage();
        }

        @SuppressWarnings("UnusedParameters")
        public void onClickOrder(View view) {
            addOrder();
        }
    }

    /**
     * Direct-purchase item from the intent; null means the cart path, where the items are loaded
     * by sku id instead.
     */
    private CartAccountItem mNotFromShopCar;

    private SimpleAdapter<CartItem> adapter = new BalanceListAdapter();
    private DataHandler data;
    private ActivityBalanceBinding mBinding;
    private ViewBalanceFooterBinding footerBinding;
    private LinearLayout mPayLayout; // 支付类型
    private PayTypeLayout mPayLayoutType; // 支付类型布局
    private String mOrderCode; //订单号
    private BalanceActivity.ClickHandler clickHandler = new BalanceActivity.ClickHandler();
    /**
     * Comma-joined sku ids parsed from the cart JSON, used only on the cart path.
     */
    private String mSkuIds;
    private TextView mTvMemberTypeStr;
    private TextView mTvMemberTypePrice;
    private TextView mTvFreight;
    private LinearLayout mLayoutMemberTypePrice;
    private LinearLayout mLayoutFreight;
    /**
     * Freight in cents as returned by the calculate call; it stays 0 until a freight response
     * arrives.
     */
    private long mFreight;
    /**
     * Coupons the server says apply to this order; null until the coupon request returns.
     */
    private List<Coupon> mCoupons;
    /**
     * Coupon picked on the coupon screen; its amount is in cents and its id is sent with the
     * order.
     */
    private Coupon mCoupon;
    private boolean supportOnLinePay = false;
    /**
     * Activity and sku of the chosen gift, sent with the order; both stay null when no gift is
     * picked.
     */
    private String mActiveId;
    private String mSkuId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "结算下单";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateContentView so the payment subscribers stop
        // receiving events once the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreateContentView(ViewGroup contentView, Bundle savedInstanceState) {
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_balance,
                contentView, true);
        mBinding.setClickHandler(clickHandler);
        // Started first, but its callback runs only after this method returns, so on the direct
        // path the list is already filled when requestFreight checks it.
        requestDefaultAddress();
        mNotFromShopCar = (CartAccountItem) getIntent().getSerializableExtra(Constants.KEY_EXTROS);
        User user = UserDao.getInstance().get();
        // Must follow reading the extra, because isYinliuProduct looks at mNotFromShopCar, and
        // must precede initListView, because the footer uses this flag to show or hide the pay
        // type picker.
        supportOnLinePay = (user != null && user.onlinePayStatus == 1) || isYinliuProduct();

        EventBus.getDefault().register(this);

        if (mNotFromShopCar != null) {
            List<CartAccountItem> dataList = new ArrayList<>();
            dataList.add(mNotFromShopCar);
            // Creates footerBinding as a side effect, which setMemberPriceView and the coupon
            // callback rely on.
            initListView(mBinding, dataList);
            // mFreight is still 0 here, so this total has no freight in it. It is recomputed once
            // the freight arrives.
            data.totalPrice = OrderUtils.totalPrice(adapter.getDataList(), mFreight);
            mBinding.setDataHandler(data);
            try {
                requestPresents();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            setMemberPriceView(dataList);
            getSelectData(adapter.getDataList());
        } else {
            getIntentData();
            initData();
        }


    }

    /**
     * 判断是否是引流商品（productType 为 4）
     */
    private boolean isYinliuProduct() {
        // On the cart path no single product is known, so the check reads only the first sku of
        // the direct-purchase item.
        if (mNotFromShopCar == null) {
            return false;
        }
        return mNotFromShopCar.skuProductList.get(0).productType == 4;
    }

    /**
     * 初始化界面
     */
    private void initData() {
        // Loads the cart items for mSkuIds and then runs the same setup as the direct path, plus a
        // freight request.
        ApiManager.buildApi(this)
                .getAccountList(mSkuIds)
                .enqueue(new MyCallback<List<CartAccountItem>>() {
                    @Override
                    protected void onSuccess(List<CartAccountItem> data) {
                        initListView(mBinding, data);
                        BalanceActivity.this.data.totalPrice = OrderUtils.totalPrice(adapter.getDataList(), mFreight);
                        mBinding.setDataHandler(BalanceActivity.this.data);
                        try {
                            requestPresents();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        setMemberPriceView(data);
                        // Called here because the default address may have arrived while the list
                        // was still empty, and requestFreight skips the call in that case.
                        requestFreight();
                        getSelectData(adapter.getDataList());
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        ApiManager.showError(BalanceActivity.this, e);
                    }
                });
    }

    // 获取优惠券数据
    private void getSelectData(List<CartItem> list) {
        // Sends every listed sku with its quantity, gift rows included, so the server can decide
        // which coupons apply.
        List<SkuAmount> skuAmounts = new ArrayList<>();
        for (CartItem cartItem : list) {
            skuAmounts.add(new SkuAmount(cartItem.skuId, cartItem.getQuantity()));
        }


        Map<String, Object> map = new HashMap<>();
        map.put("products", skuAmounts);

        ApiManager.buildApi(this).getCouponListForOrder(APIManager.buildJsonBody(map)).enqueue(new MyCallback<List<Coupon>>() {
            @Override
            protected void onSuccess(List<Coupon> data) {
                mCoupons = data;
                setCouponView();
            }

            @Override
            public void onFailure(ApiError e) {
                showError(e);
                hideLoading();
            }
        });
    }

    /**
     * 有会员等级价格的话，在这里处理，获取
     *
     * @param dataList 购物车列表数据
     */
    private void setMemberPriceView(List<CartAccountItem> dataList) {
        // Adds up showMemberTypeTotalPrice times quantity for each item flagged with status 1, and
        // takes the label from the last flagged item. For example, prices of 1500 with quantity 2
        // and 800 with quantity 1 give 3800, shown through cent2yuanNoZero.
        String memberStr = "";
        long memberPriceTotal = 0;
        boolean isShowMemberTypePrice = false; // 是否显示会员价格
        for (CartAccountItem bean : dataList) {
            for (CartItem cartItem : bean.skuProductList) {
                if (cartItem.showMemberTypePriceStatus == 1) {
                    memberStr = cartItem.showMemberTypeStr + "：";
                    memberPriceTotal += (cartItem.showMemberTypeTotalPrice * cartItem.quantity);
                    isShowMemberTypePrice = true;
                }
            }
        }
        // The row is only ever made visible here; when no item is flagged, its visibility stays as
        // the layout sets it.
        if (isShowMemberTypePrice) {
            footerBinding.layoutMemberTypePrice.setVisibility(View.VISIBLE);
            footerBinding.tvMemberTypeStr.setText(memberStr);
            footerBinding.tvMemberTypePrice.setText(getString(R.string.rmb) + ConvertUtil.cent2yuanNoZero(memberPriceTotal));
        }
    }

    /**
     * Fetches freight for the current address and items, and updates the total and the freight
     * label.
     */
    private void requestFreight() {
        User user = UserDao.getInstance().get();
        // Without a logged-in user no freight is fetched and the login screen opens instead.
        if (user == null) {
            startActivity(new Intent(this, NewLoginActivity.class));
            return;
        }
        // For users with the hide-prestored status, unless the item is a productType 4 product,
        // only the bound label is set to offline settlement and no request is made.
        if (footerBinding != null && user.isHidePrestoredStatus() && !isYinliuProduct()) {
            data.freight = "线下结算";
            return;
        }
        // Needs both an address and at least one item; it is called again when either of them
        // arrives.
        if (data.address.get() != null && adapter.getDataList().size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("addressId", data.address.get().addressId);
            map.put("products", convertProducts());
            ApiManager.buildApi(this)
                    .calculate(new RequestFreightBody(data.address.get().addressId, convertProducts()))
                    .enqueue(new MyCallback<Freight>() {
                        @Override
                        protected void onSuccess(Freight data) {
                            mFreight = data.freight;
                            String freightPrice;
                            // Zero freight shows as free shipping for online-pay users and
                            // productType 4 products, and as offline settlement for everyone else;
                            // any other amount is shown in red yuan.
                            if (data.freight == 0) {
                                footerBinding.tvFreight.setTextColor(getResources().getColor(R.color.text_black));
                                freightPrice = "线下结算";
                                if (UserDao.getInstance().get().onlinePayStatus == 1 || isYinliuProduct()) {
                                    freightPrice = "包邮";
                                }
                            } else {
                                freightPrice = getString(R.string.rmb) + ConvertUtil.cent2yuanNoZero(data.freight);
                                footerBinding.tvFreight.setTextColor(getResources().getColor(R.color.red));
                            }
                            // The total is recomputed for every freight, keeping any chosen
                            // coupon deduction.
                            initTotalView();
                            BalanceActivity.this.data.freight = freightPrice;
                            // freight is a plain String, so the text view is set directly as well
                            // as the field.
                            footerBinding.tvFreight.setText(freightPrice);
                            adapter.notifyDataChange();
                        }

                        @Override
                        public void onFailure(ApiError e) {
                            showError(e);
                        }
                    });
        }
    }

    /**
     * Builds one entry per adapter row, in list order.
     */
    private List<RequestFreightBody.ProductsEntity> convertProducts() {
        List<RequestFreightBody.ProductsEntity> list = new ArrayList<>();
        for (CartItem item : adapter.getDataList()) {
            RequestFreightBody.ProductsEntity entity = new RequestFreightBody.ProductsEntity(item.skuId, item.quantity);
            list.add(entity);
        }
        return list;
    }

    /**
     * Reads the cart JSON extra and keeps only the sku ids, so ["a","b","c"] becomes "a,b,c"; item
     * details and quantities are then taken from the getAccountList response.
     */
    private void getIntentData() {
        String json = getIntent().getStringExtra("DATA_CARTS");
        CartItem[] items = new Gson().fromJson(json, CartItem[].class);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            s.append(items[i].skuId);
            if (i < items.length - 1) {
                s.append(",");
            }
        }
        mSkuIds = s.toString();
    }

    /**
     * 初始化列表内容
     */
    private void initListView(ActivityBalanceBinding binding, List<CartAccountItem> dataList) {
        // Flattens each account group's skuProductList into one adapter list, so the groups are
        // not shown separately.
        for (CartAccountItem bean : dataList) {
            adapter.getDataList().addAll(bean.skuProductList);
        }
        View headerView = getHeaderView();
        View footerView = getFooterView(binding);
        // 添加列表头部和尾部
        binding.lvList.addHeaderView(headerView, null, false);
        binding.lvList.addFooterView(footerView, null, false);
        binding.lvList.setAdapter(adapter);
    }

    /**
     * Public so the footer can bind to it through setHandlers(this). It passes the current coupon
     * and a sku-to-quantity map to the coupon list; if a sku appears twice, the later row's
     * quantity wins. The result comes back under request code 2.
     */
    public void coupon(View view) {
        Intent intent = new Intent(this, CouponListActivity.class);
        intent.putExtra("action", "select_coupon");
        if (mCoupon != null) {
            intent.putExtra("coupon", mCoupon);
        }

        Map<String, Integer> dataMap = new HashMap<>();

        for (CartItem cartItem : adapter.getDataList()) {
            dataMap.put(cartItem.skuId, cartItem.getQuantity());
        }

        intent.putExtra("products", (HashMap) dataMap);
        startActivityForResult(intent, 2);
    }

    /**
     * 加载listview头部视图
     */
    private View getHeaderView() {
        // Shares the same DataHandler and click handler as the main layout, so the address and
        // remark shown here are the ones the order uses.
        ViewBalanceHeaderBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.view_balance_header, null, false);
        binding.setData(data);
        binding.setClickHandler(clickHandler);
        return binding.getRoot();
    }

    /**
     * 加载listview尾部视图
     */
    private View getFooterView(ActivityBalanceBinding binding) {
        // Stored in a field because later callbacks update the freight, coupon and member price
        // rows through it.
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.view_balance_footer, binding.lvList, false);
        footerBinding.payLayout.setVisibility(supportOnLinePay ? View.VISIBLE : View.GONE);

        footerBinding.setData(data);
        footerBinding.setHandlers(this);
        return footerBinding.getRoot();
    }

    /**
     * 跳转地址列表
     */
    private void toAddressPage() {
        Intent intent = new Intent(this, AddressListActivity.class);
        // The picked address comes back to onActivityResult under request code 102.
        startActivityForResult(intent, 102);
    }

    /**
     * 拉去赠品列表
     */
    private void requestPresents() throws JSONException {
        // Shows the loading indicator; each outcome below hides it again.
        showLoading();
        List<CartItem> items = adapter.getDataList();
        Gson gson = new Gson();
        org.json.JSONArray jsonArray = new JSONArray();
        CheckAndGetPresentBody[] bodys = new CheckAndGetPresentBody[items.size()];
        for (int i = 0; i < items.size(); i++) {
            CheckAndGetPresentBody body = new CheckAndGetPresentBody(items.get(i).skuId, items.get(i).quantity);
            String json = gson.toJson(body);
            jsonArray.put(new JSONObject(json));
            bodys[i] = body;

        }
        // The JSONArray is built only for this log line; the request itself sends the bodys array.
        LogUtils.e(jsonArray.toString());
        ApiManager.buildApi(this).
                beforeAddCheckAndGetPresentNew(bodys).enqueue(new com.valvitor.mjy.api.callback.Callback<Result<JsonElement>>() {
            @Override
            public void onSuccess(Response<?> response, Result<JsonElement> data) {
                // A code of 0 means the data element holds a list of CheckAndGetPresent, which
                // Gson parses through the TypeToken; the dialog opens only when that list has
                // entries.
                if (data.getCode() == 0) {
                    JsonElement result = data.getData();
                    String json = result.toString();
                    List<CheckAndGetPresent> checkAndGetPresents = new Gson().fromJson(json, new TypeToken<ArrayList<CheckAndGetPresent>>() {
                    }.getType());

                    hideLoading();
                    if (checkAndGetPresents != null && checkAndGetPresents.size() > 0) {
                        showPresentDialog(checkAndGetPresents);
                    }
                } else {
                    hideLoading();
                    ToastUtils.showShortToast(data.getMessage());
                }
            }

            @Override
            public void onFailure(ApiError e) {
                super.onFailure(e);
                showError(e);
                hideLoading();
            }

        });
    }

    /**
     * Opens a dialog listing gift offers; confirming without a selection leaves it open and shows
     * a prompt.
     */
    private void showPresentDialog(List<CheckAndGetPresent> checkAndGetPresent) {
        SelectPresentDialog dialog = new SelectPresentDialog(this) {
            @Override
            protected void onClickPositive(AlertDialog dlg, CheckAndGetPresent.ProductsEntity selectPresent) {
                if (selectPresent != null) {
                    dlg.dismiss();
                    BalanceActivity.this.selectPresent(selectPresent);
                } else {
                    ToastUtils.showShortToast("请选择赠品");
                }
            }
        };

        List<SelectPresentItem> list = new ArrayList<>();
        // Flattens each offer into a title row followed by its product rows, so offers with 2 and
        // 1 products give five rows: title, product, product, title, product.
        for (CheckAndGetPresent checkAndGetPresent1 : checkAndGetPresent) {
            // 1: 活动标题项
            SelectPresentItem item1 = new SelectPresentItem(1);
            item1.setTitle(checkAndGetPresent1.orderActiveBean.title);
            list.add(item1);
            for (CheckAndGetPresent.ProductsEntity productsEntity : checkAndGetPresent1.products) {

                // 2: 赠品项
                SelectPresentItem item = new SelectPresentItem(2);
                item.setItem(productsEntity);
                list.add(item);
            }
        }
        dialog.setList(list);

        dialog.show();
    }

    /**
     * Keeps the gift's activity and sku ids for the order and appends a display-only CartItem with
     * its name, image, properties and quantity to the list. A later confirm overwrites the ids and
     * adds another row.
     */
    private void selectPresent(CheckAndGetPresent.ProductsEntity selectPresent) {
        mActiveId = selectPresent.activeId;
        mSkuId = selectPresent.skuId;
        CartItem cartItem = new CartItem();
        cartItem.skuName = selectPresent.skuName;
        cartItem.thumbUrl = selectPresent.thumbUrl;
        cartItem.properties = selectPresent.properties;
        cartItem.quantity = selectPresent.quantity;
        adapter.getDataList().add(cartItem);
        adapter.notifyDataSetChanged();
    }

    /**
     * 拉去默认地址
     */
    private void requestDefaultAddress() {
        showLoading();
        ApiManager.buildApi(this)
                .defaultAddress()
                .enqueue(new MyCallback<Address>() {
                    @Override
                    protected void onSuccess(Address data) {
                        hideLoading();
                        // Setting the observable address refreshes the header, and requestFreight
                        // then prices delivery to it.
                        BalanceActivity.this.data.address.set(data);
                        requestFreight();
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        hideLoading();
                        showError(e);
                    }
                });
    }

    /**
     * 提交订单
     */
    private void addOrder() {
        // Requires an address, and for online-pay users a chosen pay type, where -1 means none;
        // the order is built only after both checks pass.
        Address address = data.address.get();
        if (address == null) {
            showToast("请选择地址");
            return;
        }
        if (supportOnLinePay) {
            int selectType = footerBinding.layoutPayType.getSelectType();
            if (selectType == -1) {
                ToastUtils.showShortToast("请选择支付方式");
                return;
            }
        }
        String addressId = address.addressId;
        String remark = data.remark.get();
        ArrayList<CartItem> cartItems = (ArrayList<CartItem>) adapter.getDataList();
        OrderRequestBody body;
        // An empty string is sent as the coupon id when no coupon was chosen.
        body = new OrderRequestBody(addressId, cartItems, remark, mActiveId, mSkuId, mCoupon != null ? mCoupon.couponId : "");
        requestAddOrder(body);
    }

    /**
     * 请求生成订单
     */
    private void requestAddOrder(OrderRequestBody body) {
        showLoading();
        ApiManager.buildApi(this)
                .addOrder(body)
                .enqueue(new com.valvitor.mjy.api.callback.Callback<Result<OrderResponse>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<OrderResponse> data) {
                        hideLoading();
                        // When hasError reports a failed result, it stops here and no order code
                        // is stored.
                        if (hasError(data)) {
                            return;
                        }
                        showToast(data.message);
                        // Marks success for the screen that started checkout before moving on to
                        // payment or the order page.
                        setResult(RESULT_OK);
                        mOrderCode = data.getData().orderCode;
                        if (supportOnLinePay) {// 支持线上支付，先支付
                            gotoPay(mOrderCode);
                        } else {
                            toOrderPage();
                        }
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        hideLoading();
                        showError(e);
                    }
                });
    }

    /**
     * Reads the same pay type that addOrder checked. WeChat receives the total times 100, so 12.5
     * becomes 1250, while Alipay receives the total as it is; any other type starts nothing.
     */
    private void gotoPay(String orderCode) {
        int selectType = footerBinding.layoutPayType.getSelectType();
        switch (selectType) {
            case 1: // 微信支付
                PayHelper.payByWepay(this, orderCode, ConvertUtil.noZero(data.totalPrice * 100));
                break;
            case 2: // 支付宝支付
                PayHelper.payByAlipay(this, orderCode, ConvertUtil.noZero(data.totalPrice));
                break;
            default:
                break;
        }
    }

    /**
     * 支付完成后返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void alipayHandler(EventMessage message) {
        // Every EventMessage reaches both subscribers, so each one filters on its own event. The
        // Alipay payload is a Map that PayResult reads.
        if (message.getEvent().equals(Event.alipayResponse)) {
            Map data = (Map) message.getData();
            PayResult payResult = new PayResult(data);

            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if ("9000".equals(resultStatus)) {
                ToastUtils.showShortToast("支付成功");
            } else {
                ToastUtils.showShortToast("支付失败");
            }
            // Success or failure, the buyer goes to the order detail page, since the order already
            // exists.
            toOrderPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weiChatPayResult(EventMessage message) {
        // The WeChat payload is a ready-made message string that is shown as a toast.
        if (message.getEvent() == Event.WECHAT_PAY_RESULT) {
            String data = (String) message.getData();
            ToastUtils.showShortToast(data);
            toOrderPage();
        }
    }

    /**
     * 跳转订单查看
     */
    private void toOrderPage() {
        // finish keeps Back from returning to a checkout whose order has already been placed.
        Intent intent = new Intent(BalanceActivity.this, BuyerOrderDetailActivity.class);
        intent.putExtra("ORDER_CODE", mOrderCode);
        startActivity(intent);
        finish();
    }

    /**
     * 显示优惠券金额
     */
    private void setCouponView() {
        footerBinding.llCoupon.setVisibility(View.VISIBLE);
        if (footerBinding == null) return;
        // Three states: a chosen coupon shows its amount in red, an available list shows a prompt,
        // and no coupons hides the row.
        if (mCoupon != null) {
            footerBinding.couponTv.setSelected(true);
            footerBinding.couponTv.setText("- " + MoneyUtils.centToYuan¥Str(mCoupon.amount));
            footerBinding.couponTv.setTextColor(getResources().getColor(R.color.red));
        } else if (mCoupons != null && mCoupons.size() != 0) {
            footerBinding.couponTv.setSelected(true);
            footerBinding.couponTv.setTextColor(getResources().getColor(R.color.text_black));
            footerBinding.couponTv.setText("请选择优惠券");
        } else {
            footerBinding.couponTv.setText("无可用优惠券");
            footerBinding.couponTv.setSelected(false);
            footerBinding.llCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An address picked on the address list replaces the current one and triggers a new
        // freight calculation.
        if (resultCode == RESULT_OK && requestCode == 102 && data != null) {
            Address address = (Address) data.getSerializableExtra("DATA_ADDRESS");
            this.data.address.set(address);
            requestFreight();
        }

        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 2:
                Coupon coupon = (Coupon) data.getExtras().get("coupon");
                // A result without a coupon leaves the previous choice in place. A new coupon
                // updates its row and the total.
                if (coupon != null) {
                    mCoupon = coupon;
                    setCouponView();
                    initTotalView();
                }
                break;
            case 102:
                Address address = (Address) data.getSerializableExtra("DATA_ADDRESS");
                this.data.address.set(address);
                requestFreight();
                break;
        }
    }

    private void initTotalView() {
        // 优惠券金额以分为单位，换算成元后从总价中扣除
        data.totalPrice = OrderUtils.totalPrice(adapter.getDataList(), mFreight)
                - (mCoupon != null ? mCoupon.amount / 100.0 : 0);
        // Binding again is what shows the new totalPrice, since it is a plain double and not an
        // observable field.
        mBinding.setDataHandler(data);
    }

}
