/*
 * Runs the seller home tab. It shows monthly and total sales amounts that the user can mask, and a
 * grid of order statuses with counts that open order lists. DataHandler holds the bound values and
 * goes through DataFactory for creation and for saving state. Its showMoney flag decides whether
 * the amounts show real figures or dashes. onCreateView builds the binding and fetches order
 * counts, while onResume and onCheck fetch the counts and the achievement again when a user is
 * logged in. ClickHandler is bound into the layout and drives the mask toggle and the all-orders
 * entry.
 */
package com.valvitor.mjy.ui.fragments.tabs;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.squareup.picasso.Picasso;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.FragmentSellBinding;
import com.valvitor.mjy.manager.SettingManager;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.Achivement;
import com.valvitor.mjy.model.OrderBadge;
import com.valvitor.mjy.model.OrderUI;
import com.valvitor.mjy.ui.activities.order.OrderSellerActivity;
import com.valvitor.mjy.ui.activities.order.OrderTransferActivity;
import com.valvitor.mjy.ui.adapter.list.OrderUIAdapter;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.viewmodel.DataFactory;

import org.parceler.Parcel;

public class SellFragment extends BaseFragment {

    private DataHandler data;
    private OrderUIAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DataFactory.create is given the saved state, and it must run first because initData and
        // setData both use data.
        data = DataFactory.create(savedInstanceState, DataHandler.class);

        FragmentSellBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sell, container, false);
        mBinding.tvTeamMoney.getPaint().setFakeBoldText(true);
        mBinding.tvTotalMoney.getPaint().setFakeBoldText(true);
        ClickHandler handler = new ClickHandler();
        mBinding.setClickHandler(handler);
        // initData runs before setData, so the stored show-money setting is already in place when
        // the layout first binds.
        initData();
        mBinding.setData(data);
        Picasso.with(getContext()).load(R.drawable.bg_sale).fit().centerCrop().into(mBinding.ivBG);
        initOrder(mBinding);

        // Only the counts are fetched here. The achievement waits for onResume or onCheck, and
        // both of those also require a logged-in user.
        requestOrderCount();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        if (UserDao.getInstance().isLogin()) {
            requestOrderCount();
            requestAchivement();
        }
        super.onResume();
    }

    @Override
    public void onCheck() {
        // The data check skips calls made before onCreateView has created data, which the
        // achievement callback writes to.
        if (UserDao.getInstance().isLogin() && data != null) {
            requestOrderCount();
            requestAchivement();
        }
    }

    private void initData() {
        // Only the flag is set here. The amounts change when setAchivement or the toggle runs.
        data.showMoney.set(SettingManager.isShowMoney(getContext()));
    }

    private void initOrder(FragmentSellBinding binding) {
        adapter = new OrderUIAdapter(OrderUIAdapter.Type.SELL);
        binding.gvOrder.setAdapter(adapter);
        binding.gvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                OrderUI ui = (OrderUI) adapterView.getAdapter().getItem(i);
                toOrderPage(ui);
            }
        });
    }

    private void toOrderPage(OrderUI ui) {
        Intent intent = new Intent(getContext(), OrderSellerActivity.class);
        intent.putExtra("ORDER_STATUS", ui.orderStatus);
        // Status 2 opens the transfer list instead of the seller list. Both screens receive
        // ORDER_STATUS and the SEARCH_ORDER flag.
        if (ui.orderStatus == 2) {
            intent.setClass(getContext(), OrderTransferActivity.class);
        }
        intent.putExtra(Constants.Extras.SEARCH_ORDER, true);
        startActivity(intent);
    }

    private void requestOrderCount() {
        ApiManager.buildApi(getContext()).sellerOrderStatusCount().enqueue(new MyCallback<OrderBadge>() {
            @Override
            protected void onSuccess(OrderBadge obj) {
                adapter.setBadge(obj);
            }

            @Override
            public void onFailure(ApiError e) {
                ApiManager.showError(getActivity(), e);
            }
        });
    }

    private void requestAchivement() {
        ApiManager.buildApi(getContext())
                .getMemberAchivement()
                .enqueue(new MyCallback<Achivement>() {
                    @Override
                    protected void onSuccess(Achivement obj) {
                        data.setAchivement(obj);
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        showError(e);
                    }
                });
    }

    public class ClickHandler {

        public void onCheckedChange(View view, boolean checked) {
            // Checked means hidden, so the flag is the inverse of the check state. For example,
            // checking the box gives showMoney false, which writes dashes and saves false.
            boolean showMoney = !checked;
            if (showMoney) {
                data.showMoney();
            } else {
                data.hideMoney();
            }
            data.showMoney.set(showMoney);
            // The choice is saved through SettingManager, so initData reads it back the next time
            // the view is created.
            SettingManager.setShowMoney(view.getContext(), showMoney);
        }

        public void onClickAllOrder(View view) {
            OrderUI ui = new OrderUI();
            // -1 is the status sent for the all-orders entry. Since it is not 2, the seller list
            // opens.
            ui.orderStatus = -1;
            toOrderPage(ui);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Hands data to DataFactory to be saved into outState, the Bundle that onCreateView later
        // passes to DataFactory.create.
        DataFactory.persistState(outState, data);
    }

    @Parcel
    public static class DataHandler extends BaseObservable {
        /**
         * Holds the masking choice; setAchivement reads it to decide between real amounts and
         * dashes.
         */
        public ObservableField<Boolean> showMoney = new ObservableField<>(false);
        public ObservableField<String> money = new ObservableField<>("0.00");
        public ObservableField<String> totalMoney = new ObservableField<>("0.00");

        public Achivement achivement;

        public void hideMoney() {
            // Dashes replace both amounts while achivement is kept, so showMoney can bring the
            // real figures back.
            money.set("-------");
            totalMoney.set("-------");
        }

        public void showMoney() {
            // With no achievement yet, the amounts stay as they were, such as dashes or the
            // starting "0.00".
            if (achivement == null) return;
            money.set(achivement.getMonthMoney());
            totalMoney.set(achivement.getTotalMoneyStr());
        }

        public void setAchivement(Achivement achivement) {
            this.achivement = achivement;
            // Applies the current masking choice, so an achievement that arrives while money is
            // hidden still shows dashes.
            if (showMoney.get()) {
                showMoney();
            } else {
                hideMoney();
            }
        }
    }
}
