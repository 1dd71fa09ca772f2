/*
 * Lists member levels with their headcounts on a NormalListActivity without load-more. Each
 * getData fetches the whole list and replaces the adapter's rows. Tapping a level opens
 * MyPartnerActivity for that level's memberType.
 */
package com.valvitor.mjy.ui.activities.sell;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.PartnerTypeModel;
import com.valvitor.mjy.ui.activities.NormalListActivity;
import com.valvitor.mjy.ui.activities.sell.adapter.PartnerTypeAdapter;

import java.util.List;

/**
 * 我的经销商：各等级的人数，点一个等级看这一级的经销商。
 */
public class PartnerTypeActivity extends NormalListActivity {
    private final PartnerTypeAdapter mAdapter = new PartnerTypeAdapter();

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public String getTitleStr() {
        return "我的经销商";
    }

    @Override
    public boolean isLoadMore() {
        // Load-more is turned off because the whole list arrives in one response.
        return false;
    }

    @Override
    public void getData(boolean isFresh) {
        // isFresh is not used: every call requests the full list again.
        ApiManager.buildApi(this).getPatnerTypeList().enqueue(new MyCallback<List<PartnerTypeModel>>(mRefreshLayout) {
            @Override
            protected void onSuccess(List<PartnerTypeModel> data) {
                mAdapter.setNewData(data);
            }

            @Override
            public void onFailure(ApiError e) {
                showError(e);
            }
        });
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, MyPartnerActivity.class);
        // Passes the tapped level's memberType under the key "memberType".
        intent.putExtra("memberType", mAdapter.getItem(position).memberType);
        startActivity(intent);
    }
}
