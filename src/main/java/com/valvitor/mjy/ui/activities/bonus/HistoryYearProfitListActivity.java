/*
 * Shows a paged list of past years for the yearly group bonus. Pages of 20 are requested and
 * either replace or extend the adapter's data according to the page number the server returns.
 * Tapping a year opens the yearly bonus screen for that year.
 */
package com.valvitor.mjy.ui.activities.bonus;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.HistoryYear;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.ui.activities.NormalListActivity;
import com.valvitor.mjy.ui.adapter.HistoryYearAdapter;
import com.valvitor.mjy.utils.ToastUtils;

import retrofit2.Response;

public class HistoryYearProfitListActivity extends NormalListActivity {
    private HistoryYearAdapter mAdapter = new HistoryYearAdapter();

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        HistoryYear historyYear = (HistoryYear) adapter.getItem(position);
        Intent intent = new Intent(this, YearBonusActivity.class);
        intent.putExtra("YEAR", historyYear.year);
        startActivity(intent);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }


    @Override
    public String getTitleStr() {
        return "历史年度";
    }

    @Override
    public void getData(boolean isFresh) {
        // A refresh asks for page 1; otherwise the page number comes from rows already shown at
        // 20 per page, so with 40 rows it asks for page 3.
        ApiManager.buildApi(this).getYearGroupProfitHistory(isFresh ? 1 : (mAdapter.getItemCount() / 20) + 1, 20).enqueue(new Callback<ListResult<HistoryYear>>(mRefreshLayout) {
            @Override
            public void onSuccess(Response<?> response, ListResult<HistoryYear> result) {
                // A nonzero code is shown as a toast, and the list is left unchanged.
                if (result.code == 0) {
                    dealListData(result);
                } else ToastUtils.show(HistoryYearProfitListActivity.this, result.message);
            }

            @Override
            public void onFailure(ApiError error) {
                // A failed request marks load-more as failed, so the user can retry the next page.
                mAdapter.loadMoreFail();
            }
        });
    }

    private void dealListData(ListResult<HistoryYear> result) {
        // Page 1 replaces the rows, which covers a pull-to-refresh; any later page is appended.
        if (result.getPage() == 1) mAdapter.setNewData(result.getData());
        else mAdapter.addData(result.getData());
        // When the server reports the last page, for example page 3 of 3, load-more stops;
        // otherwise the adapter waits for the next scroll.
        if (result.getPage() == result.getTotalPage()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

}
