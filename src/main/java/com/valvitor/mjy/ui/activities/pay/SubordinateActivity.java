/*
 * Lists members below the current user with their prestored balances, one page per request, and
 * opens a member's detail screen on tap. requestData sends the current name filter together with
 * pageOffset and the page counter pageSize. dealData replaces the list when page 1 comes back and
 * appends otherwise. Load-more increments pageSize, while the search button and the Enter key
 * reset it to 1 so that each search starts a fresh list.
 */
package com.valvitor.mjy.ui.activities.pay;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.model.PreSaveModule;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.EmptyViewUtils;

import retrofit2.Response;

public class SubordinateActivity extends BasicActivity {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.rvList)
    RecyclerView mRvList;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.etName)
    EditText mEtName;
    @BindView(R.id.tvSearch)
    TextView mTvSearch;

    /**
     * Page counter sent to the server. It starts at 1, grows by one per load-more and is reset to
     * 1 before each search.
     */
    private int pageSize = 1;
    /**
     * Fixed value of 15, sent as the first argument of each list request.
     */
    private int pageOffset = 15;

    SubordinateAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_subordinate;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        mTitleView.setTitle("下级的货款");
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SubordinateAdapter();
        mRvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(this));
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        requestData();
    }

    private void requestData() {
        String name = mEtName.getText().toString();
        // The name filter is read at call time, so load-more pages use whatever text is in the box
        // at that moment. Only onSuccess is handled, and a result that is not isSuccess changes
        // nothing.
        ApiManager.buildApi(this).getNextMemberPrestore(pageOffset, pageSize, name).enqueue(new Callback<ListResult<PreSaveModule>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<PreSaveModule> result) {
                if (result.isSuccess()) {
                    dealData(result);
                }
            }
        });
    }

    private void dealData(ListResult<PreSaveModule> result) {
        // Once the returned page reaches the total page count, for example page 4 of 4, the
        // adapter is told the list has ended, which stops further load-more callbacks; otherwise
        // load-more is re-armed.
        if (result.getPage() >= result.getTotalPage()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // Page 1 replaces the data so a new search does not pile onto earlier results.
        if (result.getPage() == 1) {
            mAdapter.setNewData(result.getData());
        } else {
            mAdapter.addData(result.getData());
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                skipDetailPage(mAdapter.getItem(position));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageSize++;
                requestData();
            }
        }, mRvList);
        // Enter restarts the search from page 1; returning true consumes the key so the EditText
        // does not handle it as well.
        mEtName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_ENTER) {
                    pageSize = 1;
                    requestData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Passes the tapped member's id under Constants.KEY_EXTROS, which SubordinateDetailActivity
     * reads in initDataNew.
     */
    private void skipDetailPage(PreSaveModule data) {
        Intent intent = new Intent(this, SubordinateDetailActivity.class);
        intent.putExtra(Constants.KEY_EXTROS, data.getMemberId());
        startActivity(intent);
    }

    @OnClick(R.id.tvSearch)
    public void onViewClicked() {
        pageSize = 1;
        requestData();
    }
}
