/*
 * Checkout screen for a points order: it shows the items, the delivery address, a remark and the
 * total, then places the order and sends the user to payment when their points fall short. Items
 * come either from a single ScoreAcountModule in the Intent extra, or from cart items whose skuIds
 * are joined and sent to getScoreAccountList. In both paths the point balance from getSocre is
 * handled only after the items are listed, because setNeedPayMoney sums the adapter's items and
 * uses footer views that initListView creates. One DataHandler is bound to the main, header and
 * footer layouts. Payment outcomes arrive as EventBus messages, and each handled one ends on the
 * order detail screen.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityScoreBalanceBinding;
import com.valvitor.mjy.databinding.ViewScoreBalanceFooterBinding;
import com.valvitor.mjy.databinding.ViewScoreBalanceHeaderBinding;
import com.valvitor.mjy.helper.PayHelper;
import com.valvitor.mjy.model.Address;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.OrderResponse;
import com.valvitor.mjy.model.PayResult;
import com.valvitor.mjy.model.ScoreAcountModule;
import com.valvitor.mjy.model.ScoreModule;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.api.requestbody.ScoreOrderRequestBody;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.user.AddressListActivity;
import com.valvitor.mjy.ui.adapter.list.ScoreAcountAdapter;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.ui.component.PayTypeLayout;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.OrderUtils;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.viewmodel.DataFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import retrofit2.Response;

public class ScoreBalanceActivity extends BaseActivity {
    private ActivityScoreBalanceBinding mBinding;
    /**
     * Holds the items being checked out; its list is both summed for the total and sent in the
     * order request.
     */
    private SimpleAdapter<ScoreAcountModule> adapter = new ScoreAcountAdapter();
    /**
     * Created in onCreateContentView from the saved state; its ObservableFields drive the bound
     * views.
     */
    private DataHandler data;
    private ClickHandler clickHandler = new ClickHandler();
    /**
     * Balance request, built once and reused by both loading paths.
     */
    private Observable<Result<ScoreModule>> mSocreObser;
    /**
     * Comma-joined skuIds of the cart items, set only on the cart path.
     */
    private String mSkuIds;
    /**
     * Set when the order is created, then handed to the order detail screen.
     */
    private String orderCode;
    /**
     * This and the next three footer views stay null until getFooterView runs; addOrder returns
     * early while mPayTypeLayout is null.
     */
    private LinearLayout mPayResultLl;
    private LinearLayout mPayLayout;
    private TextView mNeedPayTv;
    private PayTypeLayout mPayTypeLayout;
    /**
     * mNeedPayMoney formatted by afterPoint2; it is shown on screen and passed to payByAlipay.
     */
    private String mFinalMoney;
    /**
     * Becomes true only when setNeedPayMoney finds the balance below the total. After ordering, it
     * decides between payment and the detail screen.
     */
    private boolean isNeedPayMoney;
    private double mNeedPayMoney;
    private List<ScoreAcountModule> mProductListData;
    private ScoreModule mScoreModule;
    /**
     * Non-null when the screen is opened for one item rather than from the cart.
     */
    private ScoreAcountModule mNotFromShopCar;
    /**
     * Subscription from whichever loading path ran; it is disposed in onDestroy.
     */
    public Disposable d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "结算付款";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        // Must run before binding and before the address request, because both of them write into
        // data.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_score_balance, container, true);
        mBinding.setClickHandler(clickHandler);
        requestDefaultAddress();
        // Registered before any payment can start, so the payment result events reach this screen.
        EventBus.getDefault().register(this);
        // Whether this extra is present chooses the single-item path or the cart path.
        mNotFromShopCar = (ScoreAcountModule) getIntent().getSerializableExtra(Constants.KEY_EXTROS);
        mSocreObser = ApiManager.buildApi(this).getSocre();
        if (mNotFromShopCar != null) {
            getScore();
        } else {
            getIntentData();
            initData();
        }
    }

    private void getScore() {
        // Loads only the balance. onNext lists the passed item first, because setNeedPayMoney sums
        // the adapter's items and needs the footer views.
        mSocreObser.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<ScoreModule>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        ScoreBalanceActivity.this.d = d;
                    }

                    @Override
                    public void onNext(Result<ScoreModule> scoreModuleResult) {
                        List<ScoreAcountModule> acountModuleList = new ArrayList<>();
                        acountModuleList.add(mNotFromShopCar);
                        initListView(mBinding, acountModuleList);
                        setNeedPayMoney(scoreModuleResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(new ApiError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initData() {
        // concat subscribes to the balance request only after the item list completes, so the
        // items are already in the adapter when setNeedPayMoney runs.
        Observable.concat(ApiManager.buildApi(this).getScoreAccountList(mSkuIds), mSocreObser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<? extends Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        ScoreBalanceActivity.this.d = d;
                    }

                    @Override
                    public void onNext(Result<? extends Object> result) {
                        // Both results share one observer: a List payload is the item list, and
                        // anything else is treated as the balance.
                        if (result.getData() instanceof List) {
                            mProductListData = ((List<ScoreAcountModule>) result.getData());
                            initListView(mBinding, mProductListData);
                        } else {
                            setNeedPayMoney(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(new ApiError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 判断是否需要付钱
     */
    private void setNeedPayMoney(Result<? extends Object> result) {
        mScoreModule = (ScoreModule) result.getData();
        // Points needed for all listed items, summed by OrderUtils.totalScore.
        int totalScore = OrderUtils.totalScore(adapter.getDataList());
        // When the balance is below the total, the footer's payment section appears and the rest
        // is charged as money. Otherwise the total is shown in points only and isNeedPayMoney
        // stays false.
        if (mScoreModule.totalScore < totalScore) {//1.需要支付金额
            mBinding.payOrderTv.setText("确认支付");
            mPayResultLl.setVisibility(View.VISIBLE);
            mPayLayout.setVisibility(View.VISIBLE);
            mNeedPayMoney = OrderUtils.needPayScore(totalScore, mScoreModule.totalScore);
            mFinalMoney = ConvertUtil.afterPoint2(mNeedPayMoney);
            mNeedPayTv.setText("￥" + mFinalMoney);
            isNeedPayMoney = true;
            // With a zero balance the total is money alone; otherwise it shows the whole balance
            // in points plus the money part.
            if (mScoreModule.totalScore == 0) {
                data.totalPrice = "￥" + mFinalMoney;
            } else {
                data.totalPrice = ConvertUtil.cent2yuanNoZero(mScoreModule.totalScore) + "积分" + " + ￥" + mFinalMoney;
            }
        } else {//2.不需要支付
            data.totalPrice = ConvertUtil.cent2yuanNoZero(totalScore) + "积分";
        }
        // Setting the handler again lets the main layout pick up totalPrice, a plain String that
        // does not notify views by itself.
        mBinding.setDataHandler(data);
    }

    /**
     * Get intent data
     */
    private void getIntentData() {
        // Cart items arrive in this extra as a JSON array of CartItem.
        String dataStr = getIntent().getStringExtra("DATA_CARTS");
        CartItem[] items = new Gson().fromJson(dataStr, CartItem[].class);
        StringBuilder sb = new StringBuilder();
        // Example: skuIds 11, 12 and 13 give "11,12,13". A comma is added only when another item
        // follows, so there is no trailing comma.
        for (int i = 0; i < items.length; i++) {
            sb.append(items[i].skuId);
            if (i < items.length - 1) {
                sb.append(",");
            }
        }
        mSkuIds = sb.toString();
    }

    private void initListView(ActivityScoreBalanceBinding binding, List<ScoreAcountModule> productListData) {
        // Appends to the adapter's existing list instead of replacing it.
        adapter.getDataList().addAll(productListData);
        View header = getHeaderView();
        View footer = getFooterView(binding);
        // Header and footer are added before setAdapter, as older ListView versions require. The
        // false argument makes them non-selectable.
        binding.lvList.addHeaderView(header, null, false);
        binding.lvList.addFooterView(footer, null, false);
        binding.lvList.setAdapter(adapter);
    }

    private View getHeaderView() {
        ViewScoreBalanceHeaderBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_score_balance_header, null, false);
        binding.setData(data);
        binding.setClickHandler(clickHandler);
        return binding.getRoot();
    }

    private View getFooterView(ActivityScoreBalanceBinding binding) {
        // Inflated with the list as parent but not attached, so it gets layout params suited to
        // the list.
        ViewScoreBalanceFooterBinding binding1 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_score_balance_footer, binding.lvList, false);
        binding1.setData(data);
        // These references let setNeedPayMoney and addOrder reach the footer's payment views.
        mPayResultLl = binding1.showPayMoneyLl;
        mPayLayout = binding1.payLayout;
        mNeedPayTv = binding1.showPayMoneyTv;
        mPayTypeLayout = binding1.layoutPayType;
        return binding1.getRoot();
    }


    private void toAddressPage() {
        Intent it = new Intent(this, AddressListActivity.class);
        // Request code 102 is matched again in onActivityResult.
        startActivityForResult(it, 102);
    }

    private void requestDefaultAddress() {
        showLoading();
        // The default address is written into data.address, which the bound views observe.
        ApiManager.buildApi(this).defaultAddress().enqueue(new MyCallback<Address>() {
            @Override
            protected void onSuccess(Address address) {
                hideLoading();
                data.address.set(address);
            }

            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }
        });
    }


    private void addOrder() {
        // Checks run in order: an address must be chosen, the footer must exist, and a pay type
        // must be picked when money is owed. Any failed check stops before a request is sent.
        Address address = data.address.get();
        if (address == null) {
            showToast("请选择地址");
            return;
        }
        if (mPayTypeLayout == null) {
            return;
        }
        // A select type of -1 blocks ordering only when money is owed; a points-only order needs
        // no pay type.
        if (mPayTypeLayout.getSelectType() == -1 && isNeedPayMoney) {
            ToastUtils.show(this, "请选择支付方式");
            return;
        }
        String addressId = address.addressId;
        String remark = data.remark.get();
        // The order carries every listed item, the chosen address id and the remark.
        ArrayList<ScoreAcountModule> dataList = (ArrayList<ScoreAcountModule>) adapter.getDataList();
        ScoreOrderRequestBody body = new ScoreOrderRequestBody(addressId, dataList, remark);
        requestAddOrder(body);
    }

    private void requestAddOrder(ScoreOrderRequestBody body) {
        showLoading();
        ApiManager.buildApi(this).addOrder(body).enqueue(new com.valvitor.mjy.api.callback.Callback<Result<OrderResponse>>() {
            @Override
            public void onSuccess(Response<?> response, Result<OrderResponse> result) {
                hideLoading();
                // An error result stops here, so no event is posted and the screen does not move
                // on.
                if (hasError(result)) {
                    return;
                }
                orderCode = result.data.orderCode;
                showToast(result.message);
                // CHANGE_DATA is posted so other subscribers can refresh before this screen moves
                // on.
                final EventMessage eventMessage = new EventMessage(Event.CHANGE_DATA);
                EventBus.getDefault().post(eventMessage);
                // Goes to payment when money is owed; otherwise the points covered the order and
                // the detail screen opens directly.
                if (isNeedPayMoney) {
                    gotoPay(result.data.orderCode);
                } else {
                    toOrderDetail();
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
     * Referenced from the layouts; its methods run from the views' click bindings.
     */
    public class ClickHandler {

        public void onClickAddress(View view) {
            toAddressPage();
        }

        public void onClickOrder(View view) {
            addOrder();
        }
    }

    /**
     * Marked for Parceler and handled by ScoreBalanceActivity$DataHandler$$Parcelable.
     */
    @Parcel
    public static class DataHandler {
        /**
         * remark starts as an empty string, so addOrder sends "" rather than null when nothing is
         * typed.
         */
        public ObservableField<String> remark = new ObservableField<>("");
        public ObservableField<Address> address = new ObservableField<>(null);
        /**
         * Shown until setNeedPayMoney writes the computed total.
         */
        public String totalPrice = "0";
        public String freight = "";

        public DataHandler() {
        }
    }

    private void gotoPay(String orderCode) {
        int selectType = mPayTypeLayout.getSelectType();
        // Type 1 calls payByWepay with mNeedPayMoney times 100 passed through noZero, so 12.5
        // becomes 1250.0 before formatting. Type 2 calls payByAlipay with mFinalMoney. Any other
        // value starts no payment.
        switch (selectType) {
            case 1://微信支付
                PayHelper.payByWepay(this, orderCode, ConvertUtil.noZero(mNeedPayMoney * 100));
                break;
            case 2://支付宝支付
                PayHelper.payByAlipay(this, orderCode, mFinalMoney);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void alipayHandler(EventMessage eventMessage) {
        // Success and failure both end on the order detail screen; only the toast differs.
        if (eventMessage.getEvent().equals(Event.alipayResponse)) {
            Map<String, String> result = (Map<String, String>) eventMessage.getData();
            PayResult payResult = new PayResult(result);
            String resultStatus = payResult.getResultStatus();
            // Only the status string "9000" is reported as success.
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.show(this, "支付成功");
            } else {
                ToastUtils.show(this, "支付失败");
            }
            toOrderDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weiChatPayResult(EventMessage eventMessage) {
        if (eventMessage.getEvent() == Event.WECHAT_PAY_RESULT) {
            // The toast text is the string carried in the event's data.
            ToastUtils.show(this, (String) eventMessage.getData());
            toOrderDetail();
        }
    }

    private void toOrderDetail() {
        Intent it = new Intent(this, ScoreOrderDetailActivity.class);
        it.putExtra(Constants.KEY_EXTROS, orderCode);
        startActivity(it);
        // finish removes the checkout screen, so going back does not return to an order that was
        // already placed.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the request started in toAddressPage with code 102 replaces
        // the address.
        if (resultCode == RESULT_OK && requestCode == 102) {
            if (data != null) {
                Address address = (Address) data.getSerializableExtra("DATA_ADDRESS");
                this.data.address.set(address);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // d holds the subscription from whichever loading path ran last.
        if (!d.isDisposed()) {
            d.dispose();
        }
        EventBus.getDefault().unregister(this);
    }
}
