/*
 * Shows a feed of moments in an expandable list under a header bound to the current author.
 * Creating the content view inflates the layout, wires the adapter, pull-to-refresh and load-more,
 * and then fetches the author. The data manager reloads the list only after that fetch succeeds,
 * because its requestData sends nothing while author is null. Each finished load ends the refresh
 * or load-more state and expands every group. Tapping a moment opens its detail screen with the
 * moment and the author as extras.
 */
package com.valvitor.mjy.ui.activities.moments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityMomentBinding;
import com.valvitor.mjy.databinding.ViewHeaderMomentBinding;
import com.valvitor.mjy.manager.DataManager;
import com.valvitor.mjy.model.Author;
import com.valvitor.mjy.model.Moment;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.adapter.list.MomentAdapter;

import retrofit2.Response;

public class MomentActivity extends BaseActivity {

    public class ClickHandler {
        public void onClickMoment(View v, Moment moment) {
            toMomentDetail(moment);
        }
    }

    private final MomentAdapter adapter = new MomentAdapter();
    private ActivityMomentBinding binding;
    private ViewHeaderMomentBinding headerBinding;

    private Author author;

    private DataManager<Moment> dataManager = new DataManager<Moment>(adapter)
    {
        @Override
        protected void onLoadSuccess(ListResult<Moment> listResult) {
            // A reload turns load-more back on and ends the pull gesture; a page load instead
            // passes hasNextPage, so load-more stops once there is no next page.
            if (isReload()) {
                binding.pullRefresh.setLoadMoreEnable(true);
                binding.pullRefresh.refreshComplete();
            } else
                binding.pullRefresh.loadMoreComplete(hasNextPage());
            expandAll();
        }

        @Override
        protected void onLoadError(ApiError apiError) {
            if (isReload()) {
                binding.pullRefresh.refreshComplete();
            } else
                binding.pullRefresh.loadMoreComplete(hasNextPage());
            showError(apiError);
        }

        @Override
        protected void requestData() {
            // A refresh or load-more triggered before requestAuthor succeeds ends here without
            // sending a request.
            if (author == null)
                return;
            String authorId = author.authorId;

            ApiManager.buildApi(MomentActivity.this).getGroupTopicList(15, nextPage()).enqueue(getCallback());

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "多美圈";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_moment, parent, true);
        init(binding);
        requestAuthor();
    }

    private void init(final ActivityMomentBinding binding) {
        adapter.setClickHandler(new ClickHandler());
        // The header is added before setAdapter, which older Android list views require; passing
        // false keeps the header from being selectable.
        binding.elList.addHeaderView(createHeaderView(binding.elList), null, false);
        binding.elList.setAdapter(adapter);
        binding.pullRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                dataManager.reloadData();
            }
        });

        binding.pullRefresh.setLoadMoreEnable(true);
        binding.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                dataManager.loadData();
            }
        });

        binding.elList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning true consumes the tap, so the list never collapses or expands a group when
            // the user taps it, and groups stay as expandAll leaves them.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                //禁止点击
                return true;
            }
        });
    }

    private View createHeaderView(ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_moment, parent, false);
        // An empty Author gives the header's bindings an object until requestAuthor swaps in the
        // fetched one.
        headerBinding.setAuthor(new Author());
        return headerBinding.getRoot();
    }

    private void requestAuthor() {
        showLoading();
        ApiManager.buildApi(this).getAuthor().enqueue(new Callback<Result<Author>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Author> result) {
                hideLoading();
                author = result.data;
                headerBinding.setAuthor(author);
                dataManager.reloadData();
            }

            @Override
            public void onFailure(ApiError error) {
                // On failure the author stays null, so the list is never loaded and later pulls
                // send no request.
                hideLoading();
            }
        });
    }

    private void toMomentDetail(Moment moment) {
        Intent intent = new Intent(this, MomentDetailActivity.class);
        intent.putExtra("MOMENT", moment);
        intent.putExtra("AUTHOR", author);
        startActivity(intent);

    }

    private void expandAll() {
        // Groups that are already expanded are skipped. This runs after every load so newly added
        // groups open too, since taps on groups are blocked.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (!binding.elList.isGroupExpanded(i))
                binding.elList.expandGroup(i);
        }
    }

}
