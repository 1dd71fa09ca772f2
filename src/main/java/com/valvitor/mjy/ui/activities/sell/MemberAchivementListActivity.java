/*
 * Shows a member's total purchase amount and a list of that member's yearly and monthly
 * achievements, for the member id passed in the starting intent. onCreate binds the views, reads
 * the intent extras, builds the list and then requests data. That order matters because initView
 * formats the amount that getIntentData read, and initData needs mId. The response is flattened
 * into mDatas, which the adapter shows, as a year header row followed by that year's month rows.
 */
package com.valvitor.mjy.ui.activities.sell;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.Achivemember;
import com.valvitor.mjy.model.AchivememberItem;
import com.valvitor.mjy.ui.activities.NormalActivity;
import com.valvitor.mjy.ui.adapter.list.AchivementAdapter;
import com.valvitor.mjy.ui.decoration.ListDividerDecoration;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberAchivementListActivity extends NormalActivity{
    @BindView(R.id.tvTotalBuyMoney)
    TextView mTvTotalBuyMoney;
    @BindView(R.id.rvList)
    RecyclerView mRvList;
    /**
     * Passed to ConvertUtil.centToCurrency for display; it is 0 when the 'totalBuyMoney' extra is
     * absent.
     */
    private long mTotalBuyMoney;
    private String mId;
    /**
     * Flat row list in response order, with year headers and month rows interleaved.
     */
    private ArrayList<AchivememberItem> mDatas = new ArrayList<>();
    private AchivementAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_achivement_list);
        ButterKnife.bind(this);

        getIntentData();
        initView();
        initData();
    }

    private void getIntentData() {
        mId = getIntent().getStringExtra("id");
        mTotalBuyMoney = getIntent().getLongExtra("totalBuyMoney",0);
    }

    private void initView() {
        mTvTotalBuyMoney.setText(ConvertUtil.centToCurrency(this,mTotalBuyMoney));
        RvUtils.configRecycleView(this,mRvList);
        mAdapter = new AchivementAdapter(mDatas,this);
        mRvList.addItemDecoration(new com.valvitor.mjy.ui.decoration.ListDividerDecoration(this));
        mRvList.setAdapter(mAdapter);
    }

    private void initData() {
        ApiManager.buildApi(this).getNextMemberAchivementList(mId).enqueue(new MyCallback<List<Achivemember>>(getProgressDialog()) {
            @Override
            protected void onSuccess(List<Achivemember> data) {
                // Rows are appended and never cleared, so each success adds to what is already
                // there. For example, two years with 3 and 2 months give 7 rows: header, 3 months,
                // header, 2 months.
                for(Achivemember item : data) {
                    // item type 1: year header
                    AchivememberItem year = new AchivememberItem(1);
                    year.setTitle(item.year);
                    mDatas.add(year);
                    for(Achivemember.MemberAchivementMonthsEntity entity : item.memberAchivementMonths) {
                        // item type 2: month entry
                        AchivememberItem month = new AchivememberItem(2);
                        month.setEntity(entity);
                        mDatas.add(month);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }
}
