/*
 * Shows a paged list of downline members, 15 per page; the adapter is given the user's own
 * memberType. getData resets to page 1 on refresh, requests mPage, replaces or appends the rows,
 * and advances mPage after each success. Tapping a row opens UpdatePartnerActivity only for
 * members at least two levels below the user.
 */
package com.valvitor.mjy.ui.activities.sell;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.CommonExtra;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.PaginationEntity;
import com.valvitor.mjy.ui.activities.NormalListActivity;
import com.valvitor.mjy.ui.adapter.list.UpdatePartherListAdapter;

/**
 * 经销商升级：我的下级经销商，能升级的（比我低两级及以上）点进去发升级邀请。
 */
public class UpdatePartnerListActivity extends NormalListActivity {
    private UpdatePartherListAdapter mAdapter;
    private int mMyMemberType;
    private int mPage = 1;

    @Override
    public void getIntentData() {
        // Read before the adapter is created, so the adapter gets the level from the start.
        mMyMemberType = UserDao.getInstance().get().memberType;
        mAdapter = new UpdatePartherListAdapter(null, this);
        mAdapter.setMyMemberType(mMyMemberType);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public String getTitleStr() {
        return "经销商升级";
    }

    @Override
    public void getData(boolean isFresh) {
        if (isFresh) {
            // A refresh restarts at page 1; load-more uses mPage, which was already advanced by
            // the last success.
            mPage = 1;
        }
        // memberType 99: every level
        ApiManager.buildApi(this).getChildUpdateUsers(mPage, 15, 99, "")
                .enqueue(new MyCallback<PaginationEntity<User, CommonExtra>>(mRefreshLayout) {
                    @Override
                    protected void onSuccess(PaginationEntity<User, CommonExtra> data) {
                        if (mPage == 1) {
                            mAdapter.setNewData(data.datas);
                        } else {
                            mAdapter.addData(data.datas);
                        }
                        // For example, with mPage 2 and totalPage 2 load-more ends, and mPage then
                        // becomes 3.
                        if (mPage >= data.totalPage) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // mPage is advanced only on success, so a failed page is asked for again
                        // with the same number.
                        mPage++;
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        showError(e);
                    }
                });
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        User user = mAdapter.getItem(position);
        // same rule as the adapter's upgrade button
        if (user.memberType + 1 < mMyMemberType) {
            Intent intent = new Intent(this, UpdatePartnerActivity.class);
            intent.putExtra("memberType", user.memberType);
            intent.putExtra("memberId", user.memberId);
            startActivity(intent);
        }
    }
}
