/*
 * Runs the points lottery: it loads the current activity and the winner list, draws, and claims a
 * prize. initDataNew() loads the activity into mActivityModel, and luckDraw() needs it before it
 * can draw. A win is kept in mLuckDraw, and tapping the tip then opens the address picker. The
 * chosen address comes back through onActivityResult() to acceptPrize(), which clears mLuckDraw on
 * success.
 */
package com.valvitor.mjy.ui.activities.lottery;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.Address;
import com.valvitor.mjy.model.LotteryActivityModel;
import com.valvitor.mjy.model.LotteryWinner;
import com.valvitor.mjy.model.LuckDraw;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.activities.user.AddressListActivity;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.utils.Constants;

import retrofit2.Response;

/**
 * 积分抽奖：当前活动、抽奖、中奖名单；中奖后选收货地址领取奖品
 */
public class LotteryActivity extends BasicActivity {

    /**
     * Request code matched in onActivityResult() to the address picker result.
     */
    private static final int CHOOSE_ADDRESS = 1000;

    private TextView mTitleTv;
    private TextView mContentTv;
    private TextView mTipTv;
    private BaseQuickAdapter<LotteryWinner, BaseViewHolder> mWinnerAdapter;
    /**
     * Null until the activity loads, or when there is no activity; luckDraw() refuses to draw
     * while it is null.
     */
    private LotteryActivityModel mActivityModel;
    /** 中奖且还没领取的那次抽奖 */
    private LuckDraw mLuckDraw;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_lottery;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        ((TitleView) findViewById(R.id.title_view)).setTitle("积分抽奖");
        mTitleTv = findViewById(R.id.tvTitle);
        mContentTv = findViewById(R.id.tvContent);
        mTipTv = findViewById(R.id.tvTip);
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Uses the platform two-line layout: nickname and prize on the first line, date on the
        // second.
        mWinnerAdapter = new BaseQuickAdapter<LotteryWinner, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder helper, LotteryWinner item) {
                helper.setText(android.R.id.text1, item.nickName + " 抽中 " + item.prizeName)
                        .setText(android.R.id.text2, item.createDate);
            }
        };
        rvList.setAdapter(mWinnerAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.tvBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                luckDraw();
            }
        });
        mTipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tip acts only while a win is still unclaimed.
                if (mLuckDraw != null) {
                    chooseAddress();
                }
            }
        });
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        ApiManager.buildApi(this)
                .getActivity()
                .enqueue(new MyCallback<LotteryActivityModel>() {
                    @Override
                    protected void onSuccess(LotteryActivityModel data) {
                        mActivityModel = data;
                        // A null activity shows a placeholder title and empty rules, and
                        // mActivityModel stays null.
                        mTitleTv.setText(data == null ? "暂无抽奖活动" : data.activityName);
                        mContentTv.setText(data == null ? "" : data.ruleContent);
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        showError(e);
                    }
                });
        // The winner list is requested alongside the activity and does not wait for it.
        requestWinners();
    }

    private void requestWinners() {
        ApiManager.buildApi(this)
                .getWinnerList(20, 1)
                .enqueue(new Callback<ListResult<LotteryWinner>>() {
                    @Override
                    public void onSuccess(Response<?> response, ListResult<LotteryWinner> result) {
                        mWinnerAdapter.setNewData(result.getData());
                    }
                });
    }

    private void luckDraw() {
        if (mActivityModel == null) {
            showToast("暂无抽奖活动");
            return;
        }
        showLoading();
        ApiManager.buildApi(this)
                .getLuckDraw(mActivityModel.activityId, mActivityModel.version)
                .enqueue(new MyCallback<LuckDraw>() {
                    @Override
                    protected void onSuccess(LuckDraw data) {
                        hideLoading();
                        // isWin 1 为中奖
                        if (data.isWin == 1) {
                            // Kept until acceptPrize() succeeds; a later win replaces it.
                            mLuckDraw = data;
                            mTipTv.setText("恭喜抽中 " + data.prizeName + "，点击选择收货地址领取");
                            // Reloads the winners so the new win can appear in the list.
                            requestWinners();
                        } else {
                            // mLuckDraw is left as it was, so an earlier unclaimed win can still
                            // be claimed by tapping the tip.
                            mTipTv.setText("很遗憾，没有抽中");
                        }
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        hideLoading();
                        showError(e);
                    }
                });
    }

    private void chooseAddress() {
        Intent intent = new Intent(this, AddressListActivity.class);
        // 选地址时先确认：选后不可更改
        intent.putExtra("choose_birthday_address", true);
        intent.putExtra(Constants.CHOOSE_LOTTERY, true);
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no data does nothing.
        if (requestCode == CHOOSE_ADDRESS && resultCode == RESULT_OK && data != null) {
            acceptPrize((Address) data.getSerializableExtra("DATA_ADDRESS"));
        }
    }

    private void acceptPrize(Address address) {
        showLoading();
        ApiManager.buildApi(this)
                .getProduct(address.addressId, mLuckDraw.drawId)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        // On a result-level error mLuckDraw is kept, so the user can tap the tip
                        // and try again.
                        if (hasError(result)) {
                            return;
                        }
                        // Cleared so further taps on the tip do nothing.
                        mLuckDraw = null;
                        mTipTv.setText("奖品已领取");
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        hideLoading();
                        showError(e);
                    }
                });
    }
}
