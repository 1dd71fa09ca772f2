/*
 * Upgrades one downline member. With a memberId from the intent, it loads this month's level list,
 * keeps only the levels above the member's current memberType and not above the user's own, and
 * lets the user pick one. Tapping invite saves a share code for memberId with a timestamp, then
 * shares a link built from the user's memberId, the chosen level and that same timestamp. Without
 * a memberId it opens UpdatePartnerListActivity and finishes.
 */
package com.valvitor.mjy.ui.activities.sell;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityUpdatePartnerBinding;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.Partner;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.user.UpdateRecorderActivity;
import com.valvitor.mjy.ui.adapter.list.PartnerAdapter;
import com.valvitor.mjy.utils.ShareUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * 给一个下级经销商（"memberId"，当前等级 "memberType"）升级：选比他高、不高于我的等级，把升级邀请分享给他。
 * 从设置进来没有 memberId 时，先到 UpdatePartnerListActivity 选人。
 */
public class UpdatePartnerActivity extends BaseActivity {
    private final PartnerAdapter adapter = new PartnerAdapter();
    private String mMemberId;
    private int mMemberType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The nav bar title and right text are set before super.onCreate, so the base class can
        // build the bar with them.
        getNavBar().title = "经销商升级";
        getNavBar().setRightText("升级记录");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClickRightButton(View v) {
        startActivity(new Intent(this, UpdateRecorderActivity.class));
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        mMemberId = getIntent().getStringExtra("memberId");
        // Without a memberId the list screen is opened and this one finishes; the return keeps the
        // layout from being inflated.
        if (mMemberId == null) {
            startActivity(new Intent(this, UpdatePartnerListActivity.class));
            finish();
            return;
        }
        // Defaults to 0, in which case every level from 1 up to the user's own is offered.
        mMemberType = getIntent().getIntExtra("memberType", 0);
        ActivityUpdatePartnerBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_update_partner, container, true);
        binding.lvList.setAdapter(adapter);
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds the selection, and saveShareCode reads it back.
                adapter.setSelected(adapter.getItem(position));
            }
        });
        binding.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One timestamp is used both for the server-side share code and for the link, so
                // the two match.
                saveShareCode(System.currentTimeMillis());
            }
        });
        requestLevels();
    }

    private void requestLevels() {
        showLoading();
        // The month is sent as year followed by month number, formatted with the device locale.
        String month = new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(new Date());
        ApiManager.buildApi(this).getInvitationMemberJoin(month).enqueue(new MyCallback<Partner>() {
            @Override
            protected void onSuccess(Partner data) {
                hideLoading();
                int myMemberType = UserDao.getInstance().get().memberType;
                List<User> levels = new ArrayList<>();
                for (User level : data.memberJoinPrices) {
                    // For example, a member at 2 with the user at 5 keeps levels 3, 4 and 5; a
                    // member already at 5 keeps nothing.
                    if (level.memberType > mMemberType && level.memberType <= myMemberType) {
                        levels.add(level);
                    }
                }
                adapter.setDataList(levels);
            }

            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }
        });
    }

    /**
     * 分享码绑定到这个经销商后再分享，链接与邀请经销商的相同，带所选等级。
     */
    private void saveShareCode(final long timestamp) {
        // This is null when no level has been chosen, including when the filtered list is empty.
        final User selected = adapter.getSelected();
        if (selected == null) {
            showToast("没有可以升级的等级");
            return;
        }
        showLoading();
        ApiManager.buildApi(this).saveShareCode(mMemberId, timestamp).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // Stops when hasError reports a failed result, so nothing is shared.
                if (hasError(result)) {
                    return;
                }
                // The link's path segments are, in order: the user's own memberId, the selected
                // level's memberType and the same timestamp.
                String link = String.format("http://wx.shop.example/invite/%s/%s/%s",
                        UserDao.getInstance().get().memberId, selected.memberType, timestamp);
                ShareUtils.share(UpdatePartnerActivity.this, "邀请您升级为" + selected.memberTypeStr, link);
            }

            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }
        });
    }
}
