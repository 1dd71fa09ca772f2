/*
 * Keeps the paging state of one list: how many pages are loaded, the server's page total, and
 * whether the request in flight is a reload. Subclasses implement requestData to ask for page
 * nextPage() with the callback from getCallback(). That callback updates the counters, writes into
 * the DataSource if one is set, then calls onLoadSuccess, or onLoadError on any failure.
 */
package com.valvitor.mjy.manager;

import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.api.ListResult;

import java.util.List;

import retrofit2.Response;

/**
 * 分页加载：reloadData 从第一页重新加载，loadData 加载下一页。requestData 里用 nextPage() 作为页码发请求，
 * 并把 getCallback() 交给请求；结果写入 DataSource 后回调 onLoadSuccess。
 */
public abstract class DataManager<T> {

    protected DataSource<T> dataSource;
    /**
     * 已加载的页数
     */
    private int page;
    /**
     * Starts at 1 so hasNextPage is true before the first load.
     */
    private int totalPage = 1;
    private boolean reload;

    public DataManager() {
    }

    public DataManager(DataSource<T> dataSource) {
        this.dataSource = dataSource;
    }

    public void setDataSource(DataSource<T> dataSource) {
        this.dataSource = dataSource;
    }

    protected abstract void onLoadSuccess(ListResult<T> result);

    protected abstract void onLoadError(ApiError error);

    protected abstract void requestData();

    public void loadData() {
        reload = false;
        requestData();
    }

    public void reloadData() {
        reload = true;
        // Resetting to 0 makes nextPage() return 1; the list is cleared only when that page
        // succeeds, so a failed reload keeps the old items.
        page = 0;
        requestData();
    }

    public int nextPage() {
        return page + 1;
    }

    public boolean hasNextPage() {
        // With a total of 3 pages, three successful loads leave page at 3 and this returns false.
        return page < totalPage;
    }

    public boolean isReload() {
        return reload;
    }

    public Callback<ListResult<T>> getCallback() {
        return new Callback<ListResult<T>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<T> result) {
                if (!result.isSuccess()) {
                    // An unsuccessful result counts like a failure: page and totalPage stay as
                    // they were, so the next loadData asks for the same page again.
                    onLoadError(new ApiError(result.getMessage()));
                    return;
                }
                // page moves on only here, after a successful result.
                page++;
                totalPage = result.getTotalPage();
                if (dataSource != null) {
                    // 重新加载时先清空，每一页都追加（MomentAdapter 在追加时分组）
                    if (reload) {
                        dataSource.getDataList().clear();
                    }
                    dataSource.appendToDataList(result.getData());
                    dataSource.notifyDataChange();
                }
                onLoadSuccess(result);
            }

            @Override
            public void onFailure(ApiError e) {
                onLoadError(e);
            }
        };
    }

    public interface DataSource<T> {
        void appendToDataList(List<T> list);

        void setDataList(List<T> list);

        List<T> getDataList();

        void notifyDataChange();
    }
}
