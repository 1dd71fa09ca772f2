/*
 * Shows one member's prestore records. initDataNew reads the member id from the launching intent
 * and requests page 1, and each load-more increments pageOffset and requests the next page. When
 * page 1 arrives, its ex block fills the header with the member's name, phone, avatar and
 * available and total prestored money before the list is replaced; later pages are appended.
 * Paging stops once the returned page reaches the total page count.
 */
package com.valvitor.mjy.ui.activities.pay;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.model.PreSaveModule;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Response;

public class SubordinateDetailActivity extends BasicActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.user_pic_iv)
    CircleImageView mUserPicIv;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.pre_save_money_tv)
    TextView mPreSaveMoneyTv;
    @BindView(R.id.order_total_money_tv)
    TextView mOrderTotalMoneyTv;

    SubordinateDetailAdapter mAdapter;
    private String mMemberId;
    /**
     * Page number, starting at 1 and raised by one for each load-more request.
     */
    private int pageOffset = 1;
    /**
     * Fixed size of 15, passed as the first argument of each request.
     */
    private int pageSize = 15;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_subordinate_detail;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SubordinateDetailAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageOffset++;
                requestData();
            }
        },mRecyclerView);
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        Intent intent = getIntent();
        // SubordinateActivity.skipDetailPage puts the id under this key.
        mMemberId = intent.getStringExtra(Constants.KEY_EXTROS);
        requestData();
    }

    private void requestData() {

        ApiManager.buildApi(this).getNextMemberPrestoreLogList(pageSize, pageOffset, mMemberId).enqueue(new Callback<ListResult<PreSaveModule>>() {

            @Override
            public void onSuccess(Response<?> response, ListResult<PreSaveModule> result) {
                // The HTTP status and the data block are checked here; otherwise the result's
                // message is shown as a toast.
                if (response.isSuccessful() && result.data != null){
                    dealData(result);
                }else{
                    ToastUtils.show(mActivity,result.getMessage());
                }
            }
        });
    }

    private void dealData(ListResult<PreSaveModule> result) {
        // For example, page 2 with totalPage 2 ends load-more, while page 1 of 3 re-arms it.
        if (result.getPage() >= result.getTotalPage()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        if (result.getPage() == 1) {
            // The header is filled only from the first page's ex block; later pages leave it
            // unchanged.
            setDataForHead( result.data.ex);
            mAdapter.setNewData(result.getData());
        } else {

            mAdapter.addData(result.getData());
        }
    }

    private void setDataForHead(ListResult<PreSaveModule>.Ex data) {
        mPreSaveMoneyTv.setText(ConvertUtil.centToCurrency(this,data.availablePrestoredMoney));
        mOrderTotalMoneyTv.setText(ConvertUtil.centToCurrency(this,data.totalPrestoredMoney));
        // Name and phone are joined with no separator between them.
        mUserNameTv.setText(data.getName()+data.getPhone());
        Glide.with(this).load(data.headImage).into(mUserPicIv);
    }
}
