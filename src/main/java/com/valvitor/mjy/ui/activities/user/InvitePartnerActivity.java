/*
 * Runs the invite-partner screen: it lists one month's member-join prices, lets the user step from
 * month to month and pick a member type, and shares an invite link. DataHandler holds the selected
 * month as a Calendar, along with observable partner and month-label fields that are bound into
 * the list header. DataFactory restores it from instance state and saves it back. Header buttons
 * go through ClickHandler, which moves the calendar and requests that month. Inviting first saves
 * a share code stamped with the current time and, on success, shares a link that carries the same
 * timestamp.
 */
package com.valvitor.mjy.ui.activities.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityInvitePartnerBinding;
import com.valvitor.mjy.databinding.ViewInvitePartnerHeaderBinding;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.Partner;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.adapter.list.PartnerAdapter;
import com.valvitor.mjy.utils.DateUtils;
import com.valvitor.mjy.utils.ShareUtils;
import com.valvitor.mjy.viewmodel.DataFactory;
import com.valvitor.mjy.viewmodel.NavigationBar;
import com.valvitor.mjy.wxapi.ShareCacheInstance;

import java.util.Calendar;
import java.util.Locale;

import org.parceler.Parcel;

import retrofit2.Response;

public class InvitePartnerActivity extends BaseActivity {

    /**
     * The header binding observes this instance's fields, so it must stay the same object for the
     * whole life of the activity.
     */
    private DataHandler data;
    private PartnerAdapter adapter = new PartnerAdapter();
    private ClickHandler clickHandler = new ClickHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The header binding and requestMemberJoin in onCreateContentView both read data, so it is
        // created before super.onCreate.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        initNavBar();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // share() leaves the loading indicator up while the share flow runs; it is cleared here
        // when the screen comes back.
        hideLoading();
    }

    private void initNavBar() {
        NavigationBar navBar = getNavBar();
        navBar.title = "邀请经销商";
        navBar.rightText = "经销商规则";
        navBar.showRight = true;
    }

    @Override
    public void onClickRightButton(View v) {
        startActivity(new Intent(this, RuleActivity.class));
    }

    @Override
    protected void onCreateContentView(ViewGroup contentView, Bundle savedInstanceState) {
        ActivityInvitePartnerBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout
                .activity_invite_partner, contentView, true);
        binding.setClickHandler(clickHandler);
        init(binding);
        // Offset 0 leaves the calendar as it is, so a fresh start asks for the current month and a
        // restored one for the saved month.
        requestMemberJoin(data.updateDate(0));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    private void init(ActivityInvitePartnerBinding binding) {
        View headerView = createHeaderView();
        View footerView = createFooterView();
        // Header and footer are not selectable; the header shifts every item position by one.
        binding.lvList.addHeaderView(headerView, null, false);
        binding.lvList.addFooterView(footerView, null, false);
        binding.lvList.setAdapter(adapter);
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                User user = (User) adapter.getItem(position - 1); // header view take one position
                // The selection lives in the adapter; share later reads the chosen entry's
                // memberType and memberTypeStr from there.
                adapter.setSelected(user);
            }
        });
    }

    private View createHeaderView() {
        ViewInvitePartnerHeaderBinding headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout
                .view_invite_partner_header, null, false);
        headerBinding.setData(data);
        headerBinding.setClickHandler(clickHandler);
        return headerBinding.getRoot();
    }

    private View createFooterView() {
        return LayoutInflater.from(this).inflate(R.layout.view_line_10dp, null, false);
    }

    private void requestMemberJoin(String date) {
        showLoading();
        ApiManager.buildApi(this).getInvitationMemberJoin(date).enqueue(new MyCallback<Partner>() {
            @Override
            protected void onSuccess(Partner data) {
                hideLoading();
                // The callback's data parameter shadows the field, so the DataHandler is reached
                // as InvitePartnerActivity.this.data.
                InvitePartnerActivity.this.data.setPartner(data);
                // The rows are that month's memberJoinPrices, and setPartner has already updated
                // the header's month label.
                adapter.setDataList(data.memberJoinPrices);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void shareToWechatFriend() {

    }

    private void share(long timestamp) {
        // Nothing is shared until a list entry has been selected.
        if (adapter.getSelected() == null) {
            showToast("没有可以邀请的人");
            return;
        }
        ShareCacheInstance shareCacheInstance = ShareCacheInstance.getInstance();
        shareCacheInstance.setCallBackType(2);
        shareCacheInstance.setNeedCalBack(true);
        // The link path is memberId, then the selected memberType, then the timestamp just stored
        // by saveShareCode, in that order.
        String shareLink = String.format("http://wx.shop.example/invite/%s/%s/%s", UserDao.getInstance().get().memberId, adapter.getSelected().memberType, timestamp);
        ShareUtils.share(this, "邀请您成为" + adapter.getSelected().memberTypeStr, shareLink);
        showLoading();
    }

    private void saveShareCode(long timestamp) {
        showLoading();
        ApiManager.buildApi(this).saveShareCode("", timestamp).enqueue(new com.valvitor.mjy.api.callback.Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> data) {
                hideLoading();
                // A result flagged by hasError stops here, so no link is shared.
                if (hasError(data)) {
                    return;
                }
                // The same timestamp goes into the link, tying it to the saved code.
                share(timestamp);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    public class ClickHandler {
        public void next(View v) {
            update(1);
        }

        public void prev(View v) {
            update(-1);
        }

        public void update(int offset) {
            // The calendar moves before the request is sent, so repeated taps add up even while an
            // earlier request is still in flight.
            String date = data.updateDate(offset);
            requestMemberJoin(date);
        }

        public void onClickInvite(View v) {
            // The current time in milliseconds becomes the share code's timestamp.
            saveShareCode(System.currentTimeMillis());
        }
    }

    @Parcel
    public static class DataHandler {
        public Calendar calendar;
        public ObservableField<Partner> partner;
        public ObservableField<String> month;

        public DataHandler() {
            calendar = Calendar.getInstance();
            // partner starts empty and month as an empty string, until the first successful
            // response fills them.
            partner = new ObservableField<>(null);
            month = new ObservableField<>("");
        }

        public void setPartner(Partner partner) {
            // partner must not be null, because its month is read right after; month shows the
            // label that DateUtils.parseYM derives from it.
            this.partner.set(partner);
            this.month.set(DateUtils.parseYM(partner.month));
        }


        // 按偏移量移动月份，返回 yyyyMM
        public String updateDate(int offset) {
            // Calendar.add rolls the year over: from month index 0, an offset of -1 gives index 11
            // of the previous year.
            calendar.add(Calendar.MONTH, offset);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            // MONTH is 0-based, hence the +1, and %02d pads it, so index 0 yields 01 and index 11
            // yields 12 after the year.
            return String.format(Locale.getDefault(), "%s%02d", year, month + 1);
        }
    }
}
