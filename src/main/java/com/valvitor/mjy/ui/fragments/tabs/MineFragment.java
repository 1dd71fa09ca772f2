/*
 * Shows the signed-in user's "mine" tab: profile and balance data, a settings grid, and buyer and
 * seller order grids, all bound to a DataHandler through data binding. onCreateView restores the
 * DataHandler with DataFactory, then builds the adapters and item listeners. onResume, onCheck and
 * pull-to-refresh call initData, which copies the stored user into the binding and starts several
 * asynchronous API requests. Their callbacks fill the DataHandler fields, the adapters, the cached
 * prestore and mCardDetail, and the user held by UserDao. Settings clicks are routed by
 * Setting.clazz and icon; some routes require authStatus 2, and some run only after
 * OrderHelper.checkHasPassword. onSaveInstanceState persists the DataHandler so it outlives
 * recreation of the fragment.
 */
package com.valvitor.mjy.ui.fragments.tabs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.blankj.utilcode.utils.ConvertUtils;
import com.blankj.utilcode.utils.LogUtils;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.FragmentMineBinding;
import com.valvitor.mjy.helper.OrderHelper;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.BirthDayModule;
import com.valvitor.mjy.model.MemberMoney;
import com.valvitor.mjy.model.NotreadSysMsg;
import com.valvitor.mjy.model.OrderBadge;
import com.valvitor.mjy.model.OrderUI;
import com.valvitor.mjy.model.PayOnlineModule;
import com.valvitor.mjy.model.Prestore;
import com.valvitor.mjy.model.Setting;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.eventbus.MsgStatus;
import com.valvitor.mjy.ui.activities.birthday.BirthDayActivity;
import com.valvitor.mjy.ui.activities.birthday.BirthDaySington;
import com.valvitor.mjy.ui.activities.birthday.ChooseBirthDayActivity;
import com.valvitor.mjy.ui.activities.order.OrderBuyerActivity;
import com.valvitor.mjy.ui.activities.order.OrderSellerActivity;
import com.valvitor.mjy.ui.activities.order.OrderTransferActivity;
import com.valvitor.mjy.ui.activities.pay.TransitionActivity;
import com.valvitor.mjy.ui.activities.sell.MyPartnerActivity;
import com.valvitor.mjy.ui.activities.sell.UpdatePartnerListActivity;
import com.valvitor.mjy.ui.activities.shop.ShopCartActivity;
import com.valvitor.mjy.ui.activities.user.CertActivity;
import com.valvitor.mjy.ui.activities.user.SubmitStatusActivity;
import com.valvitor.mjy.ui.activities.user.UserInfoActivity;
import com.valvitor.mjy.ui.adapter.list.OrderUIAdapter;
import com.valvitor.mjy.ui.adapter.list.SettingAdapter;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.user.BalanceListActivity;
import com.valvitor.mjy.user.ProfitListActivity;
import com.valvitor.mjy.user.auth.AuthCardSuccssdActivity;
import com.valvitor.mjy.user.auth.AuthIdentitySuccssdActivity;
import com.valvitor.mjy.user.auth.AuthPhoneActivity;
import com.valvitor.mjy.user.model.AuthModel;
import com.valvitor.mjy.user.model.CardDetailModel;
import com.valvitor.mjy.utils.CSUtils;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.viewmodel.DataFactory;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcel;

import retrofit2.Response;

/**
 * 我的
 */

public class MineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Passed into the MyCallback of most requests. It is assigned only in initView, and only when
     * a user is stored.
     */
    private SwipeRefreshLayout mLayoutRefresh;
    /**
     * Buyer order grid adapter. requestUserInfo replaces it after the online-payment status
     * arrives, and badge counts go to whichever instance is current.
     */
    private OrderUIAdapter adapter;
    private OrderUIAdapter sellAdapter;
    /**
     * Last Prestore returned by requestPrestore, sent as the "key_data" extra to the balance and
     * profit lists. It is null until that request succeeds.
     */
    public Prestore prestore;
    private boolean isViewCreate;

    /**
     * Bound to the layout and carried across recreation by its Parcelable wrapper, which reads and
     * writes these public fields directly. user starts as an empty User, so data.user.get() has a
     * value before initData runs. prestore and memberMoney start empty.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<User> user = new ObservableField<>(new User());
        public ObservableField<Prestore> prestore = new ObservableField<>(null);
        public ObservableField<MemberMoney> memberMoney = new ObservableField<>(null);

    }

    /**
     * An instance is set on the binding in onCreateView. Each method takes the clicked View and
     * opens another screen.
     */
    public class ClickHandler {
        public void onClickUserInfo(View v) {
            toUserInfo();
        }

        public void onClickShopcart(View v) {
            toShopcart();
        }

        public void onClickPay(View v) {
            toPay();
        }

        public void onClickAllOrder(View v) {
            OrderUI orderUI = new OrderUI();
            orderUI.orderStatus = -1; // all orders
            toOrderPage(orderUI);
        }

        public void onClickBalance(View v) {
            Intent intent = new Intent(getContext(), BalanceListActivity.class);
            // prestore may still be null here if requestPrestore has not succeeded yet.
            intent.putExtra("key_data", prestore);
            startActivity(intent);
        }

        public void onClickProfit(View v) {
            Intent intent = new Intent(getContext(), ProfitListActivity.class);
            intent.putExtra("key_data", prestore);
            startActivity(intent);
        }

        public void onClickAllSellOrder(View v) {
            OrderUI orderUI = new OrderUI();
            orderUI.orderStatus = -1; // all orders
            toSellOrderPage(orderUI);
        }
    }

    private FragmentMineBinding mB;
    private DataHandler data;
    private SettingAdapter mSettingAdapter;
    /**
     * Null until requestCardDetail succeeds, and set back to null when it fails. bindCard treats
     * null as "no card on file" and opens phone verification.
     */
    private CardDetailModel mCardDetail;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mB = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // Paired with DataFactory.persistState in onSaveInstanceState, so a recreated fragment
        // starts from the saved DataHandler.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        // initView runs before the handlers are set on the binding and before the adapters are
        // built.
        initView(mB);
        mB.setDataHandler(data);
        mB.setClickHandler(new ClickHandler());

        initSettings(mB);
        initOrder(mB);
        setupListener(mB);

        return mB.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
		// A new SettingAdapter is created each time the tab becomes visible again.
		if (!hidden) {
	        initSettings(mB);
		}
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreate = true;
    }

    private void initView(FragmentMineBinding binding) {
        User user = UserDao.getInstance().get();
        // With no stored user, the grid height and the refresh listener below are left unset, and
        // mLayoutRefresh stays null.
        if (null == user) return;

        int member = user.memberType;
        ViewGroup.LayoutParams params = binding.gvSetting.getLayoutParams();
        // For memberType 1 or lower, the settings grid gets a fixed height of 240dp converted to
        // pixels; higher types keep the layout's own height.
        if (member <= 1) {
            params.height = ConvertUtils.dp2px(240);
            binding.gvSetting.setLayoutParams(params);
        }
        mLayoutRefresh = binding.layoutRefresh;
        mLayoutRefresh.setOnRefreshListener(this);
    }

    private void initSettings(FragmentMineBinding binding) {
        // The previous adapter is discarded. The unread count from requestSettingCount reaches
        // whichever adapter is current when its response arrives.
        mSettingAdapter = new SettingAdapter();
        binding.gvSetting.setAdapter(mSettingAdapter);
    }

    private void initOrder(FragmentMineBinding binding) {
        adapter = new OrderUIAdapter();
        binding.gvOrder.setAdapter(adapter);

        // 卖家订单
        sellAdapter = new OrderUIAdapter(OrderUIAdapter.Type.SELL);
        binding.gvSellOrder.setAdapter(sellAdapter);
    }

    private void setupListener(FragmentMineBinding binding) {
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The second-to-last item opens the customer-service dialog instead of a page.
                // With 10 items, position 8 does this.
                if (position == parent.getAdapter().getCount() - 2) {
                    CSUtils.showDialog(getActivity());
                    return;
                }
                Setting setting = (Setting) parent.getAdapter().getItem(position);
                nextPage(setting);
            }
        };
        binding.gvSetting.setOnItemClickListener(listener);

        binding.gvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderUI orderUI = (OrderUI) parent.getAdapter().getItem(position);
                toOrderPage(orderUI);
            }
        });

        binding.gvSellOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderUI orderUI = (OrderUI) parent.getAdapter().getItem(position);
                toSellOrderPage(orderUI);
            }
        });
    }

    /**
     * Checks run in order, and the first match returns. Anything unmatched falls through to a
     * plain start of setting.clazz.
     */
    private void nextPage(Setting setting) {
        Class clazz = setting.clazz;
        // The certificate page opens only for authStatus 2; any other status just shows a toast.
        if (CertActivity.class == clazz) {
            if (data.user.get().authStatus != 2) {
                ToastUtils.show(getContext(), "请先实名认证");
            } else {
                startActivity(new Intent(getContext(), CertActivity.class));
            }
            return;
        }
        if (setting.clazz == SubmitStatusActivity.class) {
            // Two settings share SubmitStatusActivity, and only their icon tells them apart: the
            // authentication icon leads to identity verification, the other to card binding.
            if (setting.drawable == R.drawable.ic_authentication) {
                goAuth();
            } else {
                bindCard();
            }
            return;
        }
        // The upgrade entry is recognised by both its icon and its class, and opens the partner
        // upgrade list instead of MyPartnerActivity.
        if (setting.drawable == R.drawable.ic_upgrade && setting.clazz == MyPartnerActivity.class) {
            goUpdatePartner();
            return;
        }

        if (setting.clazz == ChooseBirthDayActivity.class) {
            if (data.user.get().authStatus != 2){
                ToastUtils.show(getContext(), "请先实名认证");
            }else {
                String birthday = BirthDaySington.Companion.getInstance().getBirthday();
                Intent intent = new Intent(mActivity, ChooseBirthDayActivity.class);
                // An empty birthday string keeps ChooseBirthDayActivity. Any other value,
                // including null, switches to BirthDayActivity. The value comes from
                // requestBirthdayInfo.
                if (!"".equals(birthday)){
                    intent.setClass(mActivity, BirthDayActivity.class);
                }
                startActivity(intent);
            }
            return;
        }
        startActivity(new Intent(getContext(), setting.clazz));
    }

    private void goUpdatePartner() {
        startActivity(new Intent(getContext(), UpdatePartnerListActivity.class));
    }

    private void goAuth() {
        // The user is read before the password check, so the switch uses the status from when the
        // item was clicked.
        User user = data.user.get();
        OrderHelper.checkHasPassword(getActivity(), new OrderHelper.HasPasswordListener() {
            @Override
            public void onHasPassword() {

                // authStatus 1 shows the submit status. 3 fetches the rejection remark first. 0
                // starts phone verification. 2 opens the success page. Any other value does
                // nothing.
                switch (user.authStatus) {
                    case 1:
                        startActivity(new Intent(getContext(), SubmitStatusActivity.class));
                        // The event is posted sticky, so a subscriber that registers after this
                        // call still receives it.
                        EventBus.getDefault().postSticky(new MsgStatus(10007));
                        break;
                    case 3:
                        ApiManager.buildApi(getContext())
                                .getAuth()
                                .enqueue(new MyCallback<AuthModel>() {
                                    @Override
                                    protected void onSuccess(AuthModel model) {
                                        startActivity(new Intent(getContext(), SubmitStatusActivity.class));
                                        MsgStatus msg = new MsgStatus(10005);
                                        msg.setAuthIdentityFailMsg(model.checkRemark);
                                        EventBus.getDefault().postSticky(msg);
                                    }

                                    @Override
                                    public void onFailure(ApiError e) {
                                    }
                                });
                        break;
                    case 0:
                        Intent signIntent = new Intent(getContext(), AuthPhoneActivity.class);
                        signIntent.putExtra("intenttypekey", 10003);
                        startActivity(signIntent);
                        break;
                    // 审核成功
                    case 2:
                        startActivity(new Intent(getContext(), AuthIdentitySuccssdActivity.class));
                        break;
                }
            }
        });
    }

    protected void bindCard() {
        User user = data.user.get();
        OrderHelper.checkHasPassword(getActivity(), new OrderHelper.HasPasswordListener() {
            @Override
            public void onHasPassword() {

                // Card binding first needs identity verification (authStatus 2), then a loaded
                // mCardDetail.
                if (user == null || user.authStatus != 2) {
                    com.blankj.utilcode.utils.ToastUtils.showShortToast("请先实名认证");
                    return;
                }
                if (mCardDetail == null) {
                    Intent signIntent = new Intent(getContext(), AuthPhoneActivity.class);
                    signIntent.putExtra("intenttypekey", 10004);
                    getContext().startActivity(signIntent);
                    return;
                }
                // accountStatus 2 passes checkResult along as tips. 0 shows a plain status page. 1
                // opens the bound-card page. Other values do nothing.
                switch (mCardDetail.accountStatus) {
                    case 2:
                        startActivity(new Intent(getContext(), SubmitStatusActivity.class));
                        MsgStatus msg = new MsgStatus(105);
                        msg.setTips(mCardDetail.checkResult);
                        EventBus.getDefault().postSticky(msg);
                        break;
                    case 0:
                        startActivity(new Intent(getContext(), SubmitStatusActivity.class));
                        EventBus.getDefault().postSticky(new MsgStatus(107));
                        break;
                    case 1:
                        startActivity(new Intent(getContext(), AuthCardSuccssdActivity.class));
                        break;
                }
            }
        });
    }

    private void toOrderPage(OrderUI orderUI) {
        Intent intent = new Intent(getContext(), OrderBuyerActivity.class);
        // ORDER_STATUS is -1 when this comes from the "all orders" button; otherwise it is the
        // tapped grid item's status.
        intent.putExtra("ORDER_STATUS", orderUI.orderStatus);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        // initData runs before super.onResume and only for a logged-in user. mB comes from
        // onCreateView.
        if (UserDao.getInstance().isLogin()){
            initData();
            initSettings(mB);
        }
        super.onResume();
    }

    @Override
    public void onCheck() {
        // data is null until onCreateView has run, so an early onCheck is skipped.
        if (UserDao.getInstance().isLogin() && data != null) {
            initData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the DataHandler into the bundle that DataFactory.create reads back in
        // onCreateView.
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    private void initData() {
        data.user.set(UserDao.getInstance().get());
        // ObservableField.set does not notify when given the same reference, so notifyChange
        // forces a rebind when UserDao returns the same object.
        data.user.notifyChange();

        // These requests run independently, and their callbacks may finish in any order. Order
        // counts are not requested here; requestUserInfo triggers them once the online-payment
        // status arrives.
        requestPrestore();
        requestCardDetail();
        requestUserInfo();
        requestBirthdayInfo();
        requestSettingCount();
    }

    private void requestSettingCount() {
        ApiManager.buildApi(getContext())
                .getNotreadSysMsg()
                .enqueue(new MyCallback<NotreadSysMsg>(){

                    @Override
                    protected void onSuccess(NotreadSysMsg model) {
                        // The unread system-message count goes to the current settings adapter.
                        mSettingAdapter.setSysMsg(model.num);
                    }

                    @Override
                    public void onFailure(ApiError e) {
                    }
                });
    }

    private void requestBirthdayInfo() {
        ApiManager.buildApi(mActivity)
                .getBitrhDayInfo()
                .enqueue(new Callback<Result<BirthDayModule>>(){
                    @Override
                    public void onSuccess(Response<?> response, Result<BirthDayModule> result) {
                        if (!result.isSuccess() || result.data == null) return;
                        BirthDaySington instance = BirthDaySington.Companion.getInstance();
                        // This local data hides the DataHandler field of the same name for the
                        // rest of the callback.
                        BirthDayModule data = result.data;
                        // A failed response or one with no data leaves the stored birthday
                        // values as they were.
                        instance.setBirthday(data.birthDay);
                        instance.setDiffDay(data.diffDay);
                        instance.setGiftGetStatus(data.giftGetStatus);
                        instance.setRuleContent(data.ruleContent);
                    }
        });
    }

    private void toUserInfo() {
        Intent intent = new Intent(getContext(), UserInfoActivity.class);
        // The nickname is read from the bound user at click time.
        intent.putExtra("DATA_NICKNAME", data.user.get().nickName);
        startActivity(intent);
    }

    private void toShopcart() {
        startActivity(new Intent(getContext(), ShopCartActivity.class));
    }

    private void toPay() {
        startActivity(new Intent(getContext(), TransitionActivity.class));
    }

    private void requestUserInfo() {
        ApiManager.buildApi(getContext())
                .userInfo()
                .enqueue(new MyCallback<User>(mLayoutRefresh) {

                    @Override
                    protected void onSuccess(User user) {
                        // The user is saved to UserDao before the nested requests, which change
                        // UserDao's copy when they complete.
                        UserDao.getInstance().save(user);
                        data.user.set(user);
                        // 更新在线支付标识，重新初始化开关
                        UserDao.getInstance().getSupportPayOnline(getContext(), new Callback<Result<PayOnlineModule>>() {
                            @Override
                            public void onSuccess(Response<?> response, Result<PayOnlineModule> result) {
                                if (result.isSuccess()) {
                                    // The online-payment flag is written into the stored user. A
                                    // new buyer adapter is then built and order counts are
                                    // requested, so the badges land on that new adapter.
                                    UserDao.getInstance().get().onlinePayStatus = result.data.onlinePayStatus;
                                    adapter = new OrderUIAdapter();
                                    mB.gvOrder.setAdapter(adapter);
                                    requestOrderCount();
                                }
                            }
                        });
                        // 检测是否是公司直属会员
                        UserDao.getInstance().getCompanyNextStatus(getContext(), new Callback<Result<PayOnlineModule>>() {
                            @Override
                            public void onSuccess(Response<?> response, Result<PayOnlineModule> result) {
                                if (result.isSuccess()) {
                                    // A direct company member needs companyNextStatus 1 and
                                    // memberType below 3. For example, status 1 with memberType 2
                                    // gives true, and memberType 3 gives false.
                                    UserDao.getInstance().get().isCompanyNextMember =
                                            result.data.companyNextStatus == 1 && user.memberType < 3;
                                    LogUtils.e(UserDao.getInstance().get().isCompanyNextMember ? "是公司直属会员" : "不是公司直属会员");
                                    // Refreshes the settings grid so it reflects the new
                                    // membership flag.
                                    mSettingAdapter.notifyDataChange();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        showError(e);
                    }
                });
    }

    private void requestCardDetail() {
        ApiManager.buildApi(getContext())
                .getCardDetailModel()
                .enqueue(new MyCallback<CardDetailModel>(mLayoutRefresh) {
                    @Override
                    public void onFailure(ApiError e) {
                        // Clearing on failure makes bindCard take the "no card" path rather than
                        // reuse stale details.
                        mCardDetail = null;
                    }

                    @Override
                    protected void onSuccess(CardDetailModel mModel) {
                        mCardDetail = mModel;
                    }
                });
    }

    private void requestMemberMoney() {
        ApiManager.buildApi(getContext())
                .getMemberMoney()
                .enqueue(new MyCallback<MemberMoney>(mLayoutRefresh) {
                    @Override
                    protected void onSuccess(MemberMoney money) {
                        data.memberMoney.set(money);
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        showError(e);
                    }
                });
    }

    /**
     * The buyer and seller counts are two independent requests. Only the buyer one is given the
     * refresh layout.
     */
    private void requestOrderCount() {
        ApiManager.buildApi(getContext())
                .buyerOrderStatusCount()
                .enqueue(new MyCallback<OrderBadge>(mLayoutRefresh) {
                    @Override
                    protected void onSuccess(OrderBadge orderBadge) {
                        // setBadge targets the adapter field as it is when the response arrives,
                        // which is the one built just before this request.
                        adapter.setBadge(orderBadge);
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        ApiManager.showError(getActivity(), e);
                    }
                });

        // 获取卖家订单各状态数量
        ApiManager.buildApi(getContext())
                .sellerOrderStatusCount()
                .enqueue(new MyCallback<OrderBadge>() {
                    @Override
                    protected void onSuccess(OrderBadge model) {
                        sellAdapter.setBadge(model);
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        ApiManager.showError(getActivity(), e);
                    }
                });
    }

    private void requestPrestore() {
        ApiManager.buildApi(getContext())
                .getPrestore()
                .enqueue(new MyCallback<Prestore>(mLayoutRefresh) {

                    @Override
                    protected void onSuccess(Prestore prestore) {
                        // The value is kept both as the field used by the click extras and in the
                        // bound observable.
                        MineFragment.this.prestore = prestore;
                        data.prestore.set(prestore);
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        showError(e);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reruns the same requests as onResume, without the login check.
        initData();
    }

    private void toSellOrderPage(OrderUI orderUI) {
        Intent intent = new Intent(getContext(), OrderSellerActivity.class);
        intent.putExtra("ORDER_STATUS", orderUI.orderStatus);
        // Status 2 goes to OrderTransferActivity instead, still carrying the ORDER_STATUS and
        // SEARCH_ORDER extras.
        if (orderUI.orderStatus == 2) {
            intent.setClass(getContext(), OrderTransferActivity.class);
        }
        intent.putExtra(Constants.Extras.SEARCH_ORDER, true);
        startActivity(intent);
    }
}
