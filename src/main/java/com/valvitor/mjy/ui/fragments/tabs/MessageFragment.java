/*
 * Shows the messages tab: entry points to notices, system messages and order-message lists, each
 * labelled with an unread count held in MessageFragmentViewModel. The counts are fetched again
 * each time the fragment resumes, by three independent requests. The layout's click bindings go
 * through ClickHandler to open the matching list activity.
 */
package com.valvitor.mjy.ui.fragments.tabs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.FragmentMessageBinding;
import com.valvitor.mjy.model.NotreadOrderMsg;
import com.valvitor.mjy.model.NotreadSysMsg;
import com.valvitor.mjy.ui.activities.message.NoticeListActivity;
import com.valvitor.mjy.ui.activities.message.OrderMessageListActivity;
import com.valvitor.mjy.ui.activities.message.SystemMessageListActivity;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.viewmodel.MessageFragmentViewModel;

@SuppressWarnings("ResourceType")
public class MessageFragment extends BaseFragment {

    /**
     * Bound to the layout in onCreateView; the request callbacks write their counts into it.
     */
    MessageFragmentViewModel mMessageFragmentViewModel = new MessageFragmentViewModel();

    public MessageFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMessageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        binding.setClickHandler(new ClickHandler());
        binding.setViewModel(mMessageFragmentViewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from a list activity, so the counts are fetched
        // again each time the tab becomes visible.
        updateMessageCountData();
    }

    private void updateMessageCountData() {
        // The three requests run independently and may finish in any order. Each sets only its own
        // fields, and because onFailure does nothing, a failure leaves those fields at their
        // previous values.
        ApiManager.buildApi(getContext())
                .getNotreadSysMsg()
                .enqueue(new MyCallback<NotreadSysMsg>() {
                    @Override
                    protected void onSuccess(NotreadSysMsg data) {
                        mMessageFragmentViewModel.setSysMessageCount(data.num);
                    }

                    @Override
                    public void onFailure(ApiError e) {

                    }
                });
        // The same getNotreadOrderMsg call serves seller and buyer, told apart only by the path
        // argument. The seller result feeds the wait-pay and wait-ship counts.
        ApiManager.buildApi(getContext())
                .getNotreadOrderMsg("seller/order/getOrderStatusCount")
                .enqueue(new MyCallback<NotreadOrderMsg>() {
                    @Override
                    protected void onSuccess(NotreadOrderMsg data) {
                        mMessageFragmentViewModel.setSellerwaitPayCount(data.waitPay);
                        mMessageFragmentViewModel.setSellerwaitShipCount(data.waitShip);
                    }

                    @Override
                    public void onFailure(ApiError e) {

                    }
                });
        // Only the hasShip field of the buyer response is used.
        ApiManager.buildApi(getContext())
                .getNotreadOrderMsg("buyer/order/getOrderStatusCount")
                .enqueue(new MyCallback<NotreadOrderMsg>() {
                    @Override
                    protected void onSuccess(NotreadOrderMsg data) {
                        mMessageFragmentViewModel.setBuyersHasShipCount(data.hasShip);
                    }

                    @Override
                    public void onFailure(ApiError e) {

                    }
                });
    }

    /**
     * Factory that returns a new fragment with no arguments set.
     */
    public static Fragment instance() {
        return new MessageFragment();
    }


    public class MsgViewModel {

    }

    /**
     * Opens the given activity class with no extras.
     */
    private void nextPage(Class<?> cls) {
        FragmentActivity activity = getActivity();
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
    }

    /**
     * Instance set on the binding in onCreateView. Its methods take a View so the layout can call
     * them as click handlers.
     */
    public class ClickHandler {

        public void onClickNotice(View view) {
            nextPage(NoticeListActivity.class);
        }

        public void onClickSystemMessage(View view) {
            nextPage(SystemMessageListActivity.class);
        }

        /**
         * One activity serves all three order kinds, and the int extra under "type" selects which
         * one: 44 here, 41 and 42 for the seller cases below.
         */
        public void onClickOrderBuyersHasShip(View view) {
            Intent intent = new Intent(getContext(), OrderMessageListActivity.class);
            intent.putExtra("type", 44);
            startActivity(intent);
        }

        public void onClickOrderSellerWaitPay(View view) {
            Intent intent = new Intent(getContext(), OrderMessageListActivity.class);
            intent.putExtra("type", 41);
            startActivity(intent);
        }

        public void onClickOrderSellerWaitShip(View view) {
            Intent intent = new Intent(getContext(), OrderMessageListActivity.class);
            intent.putExtra("type", 42);
            startActivity(intent);
        }
    }

    private void requestUnreadMessage() {

    }
}
