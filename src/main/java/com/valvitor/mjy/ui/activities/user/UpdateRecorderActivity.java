/*
 * Shows the user's upgrade score status and a paged list of score records. initData starts two
 * independent requests: one fills the score header, progress bar and member-type texts, and the
 * other loads the first page of records into UpdateScoreAdapter. The pageOffset field is shared by
 * pull-to-refresh, load-more and the list callbacks. Refresh sets it to 1, load-more increments
 * it, and a failed later page decrements it. initListener registers a listener on the adapter, so
 * initViewConfig must create the adapter before initListener runs.
 */
package com.valvitor.mjy.ui.activities.user;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.UpScoreInfoModel;
import com.valvitor.mjy.model.UpScoreListModel;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.WyBasicActivity;
import com.valvitor.mjy.ui.adapter.list.UpdateScoreAdapter;
import com.valvitor.mjy.ui.component.RecycleViewDivider;
import com.valvitor.mjy.utils.RvUtils;

import retrofit2.Response;

public class UpdateRecorderActivity extends WyBasicActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.user_score_tv)
    TextView mUserScoreTv;
    @BindView(R.id.user_price_tv)
    TextView mUserPriceTv;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.member_type_tv)
    TextView mMemberTypeTv;
    @BindView(R.id.user_far_away_tv)
    TextView mUserFarAwayTv;
    @BindView(R.id.layoutRefresh)
    SwipeRefreshLayout mLayoutRefresh;
    @BindView(R.id.start_end_time_tv)
    TextView mStartEndTimeTv;
    /**
     * Created empty in initViewConfig. It holds page 1 after a refresh, and later pages are
     * appended to it.
     */
    private UpdateScoreAdapter mUpdateScoreAdapter;
    /**
     * The 1-based page number. Pull-to-refresh resets it to 1 and load-more increments it.
     */
    private int pageOffset = 1;
    @BindView(R.id.progressBar_layout)
    LinearLayout progroessLayout;

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.s_update_title));

        // Built with null data so the list starts empty until the first page arrives. It must
        // exist before initListener registers the load-more listener on it.
        mUpdateScoreAdapter = new UpdateScoreAdapter(null);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(this, R.color.border_gray)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Declares that adapter changes never alter the RecyclerView's own size, so item updates
        // need not remeasure it.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mUpdateScoreAdapter);
    }

    @OnClick({R.id.ivBack})
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        // Header request. It runs independently of the list request below, so the two may complete
        // in either order.
        ApiManager.buildApi(this).getUpScoreStatus().enqueue(new Callback<Result<UpScoreInfoModel>>() {
            @Override
            public void onSuccess(Response<?> response, Result<UpScoreInfoModel> result) {
                // The member type comes from the stored user, not from this response.
                int userType = UserDao.getInstance().get().memberType;
                UpScoreInfoModel upScoreInfoModel = result.data;
                mUserScoreTv.setText(String.valueOf(upScoreInfoModel.getCurrentScore()));
                // For memberType 6 the progress layout, price, member type and date views are
                // hidden. Only the distance text is shown, built from the current member type
                // string.
                if (userType == 6) {
                    progroessLayout.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                    mUserPriceTv.setVisibility(View.GONE);
                    mMemberTypeTv.setVisibility(View.GONE);
                    mStartEndTimeTv.setVisibility(View.GONE);
                    mUserFarAwayTv.setText(String.format(getString(R.string.s_far_away_nex_format1), upScoreInfoModel.getCurrentMemberTypeStr()));
                } else {

                    // The bar spans the current score plus the remaining score, so its fill is the
                    // share already earned. Current 300 and differ 200 give max 500 and progress
                    // 300, which leaves the bar 60% full.
                    mProgressBar.setMax(upScoreInfoModel.getCurrentScore() + upScoreInfoModel.getDifferScore());
                    mProgressBar.setProgress(upScoreInfoModel.getCurrentScore());
                    mUserPriceTv.setText(upScoreInfoModel.getNextMemberTypeStr());
                    mMemberTypeTv.setText(String.valueOf(upScoreInfoModel.getCurrentMemberTypeStr()));
                    mUserFarAwayTv.setText(String.format(getString(R.string.s_far_away_nex_format), upScoreInfoModel.getDifferScore(), upScoreInfoModel.getNextMemberTypeStr()));
                    // split(" ")[0] keeps the text before the first space of upDate. A value with
                    // no space is kept whole.
                    mStartEndTimeTv.setText(String.format(getString(R.string.s_start_end_time_format), upScoreInfoModel.getUpDate().split(" ")[0], upScoreInfoModel.getHasDays()));
                }
            }
        });
        getListData();
    }

    private void getListData() {
        // The callbacks below read the field pageOffset when the response arrives, not the value
        // sent with the request.
        ApiManager.buildApi(this).getUpScoreList(15, pageOffset).enqueue(new Callback<ListResult<UpScoreListModel>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<UpScoreListModel> result) {
                ListResult<UpScoreListModel>.Data<UpScoreListModel> data = result.data;
                // totalPage is the last page number. With totalPage 3, page 3 ends load-more while
                // pages 1 and 2 allow another request. A totalPage of 0 also ends it on page 1.
                if (pageOffset >= result.data.totalPage) {
                    mUpdateScoreAdapter.loadMoreEnd();
                } else {
                    mUpdateScoreAdapter.loadMoreComplete();
                }
                // Page 1 comes from initData or a refresh and replaces the list. Any later page is
                // appended.
                if (pageOffset == 1) {
                    mLayoutRefresh.setRefreshing(false);
                    setRefreshView(data);
                } else {
                    mUpdateScoreAdapter.addData(data.datas);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                // Failure marks load-more as failed and steps the page back, so the user can retry
                // the same page. A failed first page also ends the refresh spinner.
                if (pageOffset == 1) {
                    mLayoutRefresh.setRefreshing(false);
                } else {
                    pageOffset--;
                }
                // Runs for a failed page 1 as well as for later pages.
                mUpdateScoreAdapter.loadMoreFail();
            }
        });
    }

    private void setRefreshView(ListResult<UpScoreListModel>.Data<UpScoreListModel> data) {
        // A missing or empty first page shows the shared empty view. Any other first page replaces
        // the adapter's list through setNewData.
        if (data.datas == null || data.datas.size() == 0) {
            mUpdateScoreAdapter.setEmptyView(RvUtils.getEmptyView());
        } else {
            mUpdateScoreAdapter.setNewData(data.datas);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mLayoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from the first page, so the success path replaces the list instead of
                // appending.
                pageOffset = 1;
                getListData();
            }
        });
        // Passing mRecyclerView lets the adapter watch scrolling and call onLoadMoreRequested when
        // the end of the list is reached.
        mUpdateScoreAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before requesting. If the request fails, onFailure steps the page back
                // again.
                pageOffset++;
                getListData();
            }
        }, mRecyclerView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_updaate_recoder;
    }

    @Override
    protected int statusBarColor() {
        // A color resource id, not a resolved color value.
        return R.color.colorPrimary;
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return false;
    }
}
