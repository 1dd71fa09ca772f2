/*
 * Shows a paged list of material or video items for one category (all categories when categoryId
 * is null) and shares an item to WeChat when one of its child views is tapped. instance() stores
 * the arguments, initViewConfig() reads them back and builds the list, and lazyLoadData() starts
 * the first loads. requestData() keeps mPage in step with the page the server returned, so
 * pull-to-refresh and load-more share one request path. With showCategory set, a scrollable row of
 * category chips sits above the list, and tapping a chip opens CommunityListActivity for that
 * category.
 */
package com.valvitor.mjy.ui.activities.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.esafirm.rxdownloader.RxDownloader;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.GroupCategoryModel;
import com.valvitor.mjy.model.MaterialVideoModule;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.ui.activities.CommunityListActivity;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.utils.ClipBoardUtils;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.EmptyViewUtils;
import com.valvitor.mjy.utils.ShareUtils;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.wxapi.ShareCacheInstance;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * 素材库／视频库：分页列出一个分类（categoryId 为空时是全部）的素材，可转发到微信。
 * showCategory 时列表上方是分类，点一个分类在 CommunityListActivity 里只看这一类。
 */
public class GroupFragment extends BaseFragment {

    /**
     * Picks the library: getType() turns it into the API type code, and the category click turns
     * it into the KEY_TYPE extra.
     */
    public enum CommunityType {
        TYPE_MATERIAL, TYPE_VIDEO
    }

    /**
     * Created with the fragment; initViewConfig() adds its header and empty views before it is
     * attached to the RecyclerView.
     */
    private final GroupAdapter mAdapter = new GroupAdapter();
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Non-null only when showCategory was true, and lazyLoadData() uses that to decide whether to
     * load categories.
     */
    private LinearLayout mCategoryLayout;
    private CommunityType mType;
    /**
     * Passed unchanged to the list request; null asks for every category.
     */
    private String mCategoryId;
    /**
     * 已加载到的页，从 1 开始，每页 15 条
     */
    private int mPage = 1;

    /**
     * The keys written here must match the ones initViewConfig() reads back from getArguments().
     */
    public static Fragment instance(CommunityType type, String categoryId, boolean showCategory) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putString("categoryId", categoryId);
        bundle.putBoolean("showCategory", showCategory);
        GroupFragment fragment = new GroupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getFragmentResId() {
        return R.layout.base_list_layout;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Read here because lazyLoadData() and getType() depend on mType and mCategoryId.
        mType = (CommunityType) getArguments().getSerializable("type");
        mCategoryId = getArguments().getString("categoryId");
        mRefreshLayout = getView().findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The chips go into a LinearLayout inside a HorizontalScrollView, so a long row scrolls
        // sideways instead of wrapping, and the row scrolls away with the list as a header.
        if (getArguments().getBoolean("showCategory")) {
            mCategoryLayout = new LinearLayout(mActivity);
            HorizontalScrollView scrollView = new HorizontalScrollView(mActivity);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(mCategoryLayout);
            mAdapter.addHeaderView(scrollView);
        }
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mActivity));
        recyclerView.setAdapter(mAdapter);
        // Load-more always asks for the page after mPage (see requestData).
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData(false);
            }
        }, recyclerView);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always asks for page 1, whatever mPage holds.
                requestData(true);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                share(mActivity, mAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // Categories load only when the header row exists, because onSuccess writes chips into
        // mCategoryLayout.
        if (mCategoryLayout != null) {
            requestCategory();
        }
        requestData(true);
    }

    /**
     * 1 素材 2 视频
     */
    private int getType() {
        return mType == CommunityType.TYPE_MATERIAL ? 1 : 2;
    }

    private void requestCategory() {
        ApiManager.buildApi(mActivity).getMaterialLibraryCategoryList(String.valueOf(getType()))
                .enqueue(new MyCallback<List<GroupCategoryModel>>() {
                    @Override
                    protected void onSuccess(List<GroupCategoryModel> data) {
                        // Clears old chips so a repeated load does not add the same categories
                        // twice.
                        mCategoryLayout.removeAllViews();
                        // Horizontal padding is the full value and vertical padding is half, using
                        // integer division: 25px gives 25px left and right and 12px top and
                        // bottom.
                        int padding = ConvertUtil.dip2px(10);
                        for (final GroupCategoryModel model : data) {
                            TextView tv = new TextView(mActivity);
                            tv.setText(model.getName());
                            tv.setBackgroundResource(R.drawable.bg_keyword);
                            tv.setPadding(padding, padding / 2, padding, padding / 2);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Each chip has a left, top and bottom margin but no right one, so
                            // neighbouring chips are spaced by the left margin alone.
                            params.setMargins(padding, padding, 0, padding);
                            mCategoryLayout.addView(tv, params);
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // CommunityListActivity: KEY_TYPE 0 素材，其他视频
                                    Intent intent = new Intent(mActivity, CommunityListActivity.class);
                                    // Sends the tapped category itself; model is final so each
                                    // listener keeps its own chip's category.
                                    intent.putExtra("key_data", model);
                                    intent.putExtra("KEY_TYPE", mType == CommunityType.TYPE_MATERIAL ? 0 : 1);
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        showError(e);
                    }
                });
    }

    private void requestData(boolean isRefresh) {
        // The page is 1 on refresh and mPage + 1 otherwise, 15 rows per page: with mPage at 2,
        // load-more asks for page 3.
        ApiManager.buildApi(mActivity).getMaterialLibraryList(getType(), mCategoryId, null, isRefresh ? 1 : mPage + 1, 15)
                .enqueue(new Callback<ListResult<MaterialVideoModule>>(mRefreshLayout) {
                    @Override
                    public void onSuccess(Response<?> response, ListResult<MaterialVideoModule> result) {
                        // On a result-level error mPage is left alone, so the retry offered by
                        // loadMoreFail asks for the same page again.
                        if (ApiManager.hasError(mActivity, result)) {
                            mAdapter.loadMoreFail();
                            return;
                        }
                        // mPage is taken from the server's reply, not counted locally; page 1
                        // replaces the list and any later page is appended.
                        mPage = result.getPage();
                        if (mPage == 1) {
                            mAdapter.setNewData(result.getData());
                        } else {
                            mAdapter.addData(result.getData());
                        }
                        // Paging ends once the returned page reaches totalPage: page 3 of 3 calls
                        // loadMoreEnd, and page 1 with totalPage 0 also ends.
                        if (result.getPage() >= result.getTotalPage()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        // mPage stays as it was, so the next load-more asks for the same page
                        // again.
                        mAdapter.loadMoreFail();
                        showError(e);
                    }
                });
    }

    /**
     * 转发到微信：配文复制到剪贴板；视频发链接，图片先下载再一起发朋友圈。
     */
    public static void share(final Activity activity, final MaterialVideoModule item) {
        // The text is copied before either branch runs, so it reaches the clipboard even when
        // nothing else can be shared.
        if (!TextUtils.isEmpty(item.content)) {
            ClipBoardUtils.copyText(activity, item.content);
            ToastUtils.show(activity, "已将内容复制到粘贴板，如有需要，请在微信长按粘贴使用");
        }
        // A video URL takes priority: the link is shared and any images are ignored.
        if (!TextUtils.isEmpty(item.videoUrl)) {
            // WXEntryActivity 在分享成功后按类型 1 上报这条素材的转发
            ShareCacheInstance cache = ShareCacheInstance.getInstance();
            // These fields go on the shared singleton before the share starts, so they are already
            // set when the share result comes back.
            cache.setCallBackType(1);
            cache.setCallBackParm(item.libraryId);
            cache.setNeedCalBack(true);
            ShareUtils.shareMonenLink(activity, item.content, item.content, item.videoImage, item.videoUrl);
            return;
        }
        // With no video and no images, only the copied text is left for the user.
        if (item.images == null || item.images.isEmpty()) {
            return;
        }
        final RxDownloader downloader = new RxDownloader(activity);
        // concatMap downloads one image at a time in list order, so the paths keep the image
        // order; toList waits for every download, and any single failure goes to the error
        // consumer and nothing is shared.
        Observable.fromIterable(item.images)
                .concatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String url) throws Exception {
                        // The file name is the last path segment of the URL: ".../a/b.jpg" is
                        // saved as "b.jpg".
                        return downloader.download(url, url.substring(url.lastIndexOf("/") + 1), false);
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> paths) throws Exception {
                        ArrayList<File> files = new ArrayList<>();
                        for (String path : paths) {
                            files.add(new File(path));
                        }
                        ShareUtils.shareMultiplePictureToTimeLine(activity, item.content, files);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(activity, "图片下载失败");
                    }
                });
    }
}
