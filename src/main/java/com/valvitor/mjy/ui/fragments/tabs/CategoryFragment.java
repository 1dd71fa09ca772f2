/*
 * Shows a shop category screen: a list of categories beside a pull-to-refresh, paged product list
 * for the selected category. When the view is created, the category list is requested. When it
 * arrives, the first category becomes current and the product list reloads through the PullRefresh
 * helper, whose DataManager asks the API for pages of the current category. After the first
 * product load succeeds, the category named in the fragment arguments is selected instead. Header
 * buttons open the cart (login required), search, or a barcode scanner after a camera permission
 * check.
 */
package com.valvitor.mjy.ui.fragments.tabs;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.google.zxing.activity.CaptureActivity;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.FragmentCategoryBinding;
import com.valvitor.mjy.manager.DataManager;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.Category;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.ui.activities.shop.ProductDetailActivity;
import com.valvitor.mjy.ui.activities.shop.SearchProductActivity;
import com.valvitor.mjy.ui.activities.shop.ShopCartActivity;
import com.valvitor.mjy.ui.adapter.list.CategoryAdapter;
import com.valvitor.mjy.ui.adapter.list.ProductAdapter;
import com.valvitor.mjy.ui.adapter.simple.RecycleAdapter;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.PullRefresh;
import com.valvitor.mjy.utils.ToastUtils;

import retrofit2.Response;

public class CategoryFragment extends BaseFragment {
    private final CategoryAdapter categoryAdapter = new CategoryAdapter();
    private final ProductAdapter productAdapter = new ProductAdapter();
    private PullRefresh refresh;
    /**
     * Category whose products are loaded. It is set from the first fetched category, from a tapped
     * row, or from the argument match, and requestData reads it on every page request.
     */
    private Category currentCategory;
    private PtrFrameLayout pullRefresh;
    /**
     * Stays true until the first successful product load, which triggers the one-time switch to
     * the category passed in the arguments.
     */
    private boolean isFirst = true;
    private FragmentCategoryBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        // Order matters here. initCategory starts the category request, whose callback calls
        // refresh.reload(), so refresh must already be built by setupRefresh when that response is
        // handled. pullRefresh must also be assigned before setupRefresh passes it to
        // PullRefresh.with.
        initCategory(mBinding);
        initProductList();
        pullRefresh = mBinding.pullRefresh;
        setupRefresh(mBinding);
        mBinding.recyclerView.setHasFixedSize(true);

        View view = mBinding.getRoot();
        view.findViewById(R.id.cartView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart is only reachable for a logged-in user; anyone else is sent to login.
                if (!UserDao.getInstance().isLogin()) {
                    toLogin();
                } else {
                    Intent intent = new Intent(getContext(), ShopCartActivity.class);
                    startActivity(intent);
                }
            }
        });

        view.findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSearchPage();
            }
        });

        view.findViewById(R.id.flCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scanning needs the camera. Without the grant the permission is requested, and
                // the scan page is opened from onRequestPermissionsResult instead.
                if (hasPermission()) {
                    toScanPage();
                } else {
                    requestPermission();
                }
            }
        });
        System.out.println("Build.VERSION.SdkInt : " + Build.VERSION.SDK_INT);
        return view;
    }

    private void toSearchPage() {

        startActivity(new Intent(getActivity(), SearchProductActivity.class));
    }

    private boolean hasPermission() {
        return PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Request code 100 must match the case handled in onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // An empty result array is treated like a denial and only shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toScanPage();
                } else {
                    ToastUtils.show(getContext(), "照相机权限授权失败,无法扫码");
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void toScanPage() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        startActivityForResult(intent, 107);
    }

    private void setupRefresh(FragmentCategoryBinding binding) {
        // Ties the pull-to-refresh layout, recycler view and product adapter to dataManager, so
        // refreshes triggered here are served by dataManager.
        refresh = PullRefresh.with(pullRefresh)
                .recyclerView(binding.recyclerView)
                .adapter(productAdapter)
                .layoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false))
                .dataManager(dataManager)
                .build();
    }

    private void initCategory(FragmentCategoryBinding binding) {
        binding.lvCategory.setAdapter(categoryAdapter);
        binding.lvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored while a refresh is still running, so a category change cannot
                // start a second load on top of an unfinished one.
                if (pullRefresh.isRefreshCompeleted()) {
                    categoryAdapter.setSelected(position);
                    currentCategory = categoryAdapter.getItem(position);
                    refresh.reload();
                }
            }
        });

        requestCategoryList();
    }

    private void requestCategoryList() {
        // Asks for the category list in one call with arguments 1 and 1000. Each success replaces
        // the whole list rather than appending to it.
        ApiManager.buildApi(getContext()).listCategory(1, 1000).enqueue(new Callback<ListResult<Category>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<Category> result) {
                // On an API-level error, hasError deals with it and both the current list and the
                // product page stay as they are.
                if (ApiManager.hasError(getContext(), result)) {
                    return;
                }

                categoryAdapter.getDataList().clear();
                categoryAdapter.getDataList().addAll(result.data.datas);
                categoryAdapter.notifyDataSetChanged();

                // With an empty list, currentCategory keeps its previous value, possibly null. In
                // that case requestData ends the refresh with a toast instead of requesting.
                if (categoryAdapter.getDataList().size() > 0) {
                    currentCategory = categoryAdapter.getDataList().get(0);
                }
                refresh.reload();
            }

            @Override
            public void onFailure(ApiError e) {
                showError(e);
            }
        });
    }

    private void initProductList() {
        productAdapter.setOnItemClickListener(new RecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecycleAdapter<?> adapter, View view, int position) {
                Product product = productAdapter.getItem(position);
                toDetailPage(product);
            }
        });
    }

    private void toDetailPage(Product product) {
        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
        intent.putExtra("DATA_PRODUCT", product);
        startActivity(intent);
    }

    /**
     * Page loader for the product list, bound to productAdapter. This relies on productAdapter
     * being initialised first, which holds because field initialisers run in textual order.
     * isReload tells a pull-to-refresh apart from a load-more, and each callback sets the matching
     * end state.
     */
    public final DataManager<CartItem> dataManager = new DataManager<CartItem>(productAdapter) {
        @Override
        protected void onLoadSuccess(ListResult<CartItem> result) {
            if (isReload()) {
                // After a reload, load-more is enabled only when hasNextPage reports another page.
                pullRefresh.setLoadMoreEnable(hasNextPage());
                pullRefresh.refreshComplete();
            } else {
                pullRefresh.loadMoreComplete(hasNextPage());
            }
            // Runs once. After the first category's products arrive, the category from the
            // arguments is selected, which reloads the list again.
            if (isFirst) {
                switchCategoru();
                isFirst = false;
            }
        }

        @Override
        protected void onLoadError(ApiError e) {
            // Errors still end the refresh or load-more indicator, so the list does not stay in
            // its loading state.
            if (isReload()) {
                pullRefresh.refreshComplete();
            } else {
                pullRefresh.loadMoreComplete(hasNextPage());
            }
            showError(e);
        }

        @Override
        protected void requestData() {
            if (currentCategory == null) {
                pullRefresh.refreshComplete();
                ToastUtils.show(getContext(), "无法获取分类");
                return;
            }
            final String categoryId = currentCategory.categoryId;
            // nextPage supplies the page number, and each request asks for 15 items of the current
            // category.
            final int pageNum = nextPage();
            ApiManager.buildApi(getContext())
                    .getSkuListByCategory(categoryId, pageNum, 15)
                    .enqueue(getCallback());
        }
    };

    private void switchCategoru() {
        // Compares the argument string with each categoryId. For example, if it equals the
        // categoryId at index 3, row 3 is highlighted, scrolled to and made current, and the
        // products reload. With no match nothing changes and the first category stays current.
        String ca = getArguments().getString(Constants.KEY_EXTROS);
        for (int i = 0; i < categoryAdapter.getDataList().size(); i++) {
            if (categoryAdapter.getDataList().get(i).categoryId.equals(ca)) {
                categoryAdapter.setSelected(i);
                mBinding.lvCategory.setSelection(i);
                currentCategory = categoryAdapter.getItem(i);
                dataManager.reloadData();
            }
        }
    }
}
