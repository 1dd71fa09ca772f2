/*
 * The home tab works in two phases. onCreateView builds the search bar, adds a list below it and
 * puts the banner header into that list. initDataNew then loads getHomeData and splits its
 * elements into banner pages for the header and products for the rows. mAdapter and mHeaderBinding
 * link the two phases, and the load callback writes into both, so it needs the view built first.
 * Search opens freely, while the cart first needs a login and the scanner first needs the camera
 * permission.
 */
package com.valvitor.mjy.page;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.zxing.activity.CaptureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.FragmentHomeBinding;
import com.valvitor.mjy.databinding.ViewHomeHeaderBinding;
import com.valvitor.mjy.databinding.ViewItemHomeProductBinding;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.model.api.PageListResult;
import com.valvitor.mjy.page.bean.Element;
import com.valvitor.mjy.ui.activities.shop.ProductDetailActivity;
import com.valvitor.mjy.ui.activities.shop.SearchProductActivity;
import com.valvitor.mjy.ui.activities.shop.ShopCartActivity;
import com.valvitor.mjy.ui.adapter.list.HomeAdapter;
import com.valvitor.mjy.ui.adapter.pager.ImageAdapter;
import com.valvitor.mjy.ui.adapter.simple.RecycleAdapter;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.utils.EventUtil;
import com.valvitor.mjy.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * 首页：搜索栏（扫码、搜索、购物车），轮播图和商品列表，内容来自首页配置 getHomeData。
 */
public class HomeFragment extends BaseFragment {

    /**
     * view_item_home_product 的绑定类不填数据，图片、名称和价格在这里填
     */
    private final HomeAdapter mAdapter = new HomeAdapter() {
        // Runs for each product row; super is called first so that the base adapter's work on the
        // binding comes before these fields are filled.
        @Override
        protected void onBindData(ViewDataBinding binding, Product item, int position) {
            super.onBindData(binding, item, position);
            ViewItemHomeProductBinding itemBinding = (ViewItemHomeProductBinding) binding;
            // Glide is tied to mActivity, and img_default shows until the product image arrives.
            Glide.with(mActivity).load(item.getImage()).placeholder(R.drawable.img_default).into(itemBinding.ivProduct);
            itemBinding.tvProductName.setText(item.getSkuName());
            // The price format comes from Product.getOrderShowPrice and is not built here.
            itemBinding.tvPrice.setText(item.getOrderShowPrice());
        }
    };
    /**
     * Created in onCreateView; the getHomeData callback later puts the banner adapter on it.
     */
    private ViewHomeHeaderBinding mHeaderBinding;

    public static HomeFragment newInstance() {
        // Takes no arguments, so nothing is passed in through a Bundle.
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // The cart needs a logged-in user; without one, the inherited toLogin is called instead.
        view.findViewById(R.id.cartView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserDao.getInstance().isLogin()) {
                    toLogin();
                } else {
                    startActivity(new Intent(mActivity, ShopCartActivity.class));
                }
            }
        });
        // Search opens with no login check.
        view.findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, SearchProductActivity.class));
            }
        });
        // Scanning first needs the camera permission, which toScanPage asks for.
        view.findViewById(R.id.flCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toScanPage();
            }
        });

        // fragment_home 只有搜索栏，列表接在它下面，轮播图是列表的头部
        RecyclerView recyclerView = new RecyclerView(mActivity);
        // Height 0 with weight 1 makes the list fill the space the search bar leaves; this relies
        // on the root being a LinearLayout, since LinearLayout.LayoutParams is used.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        ((ViewGroup) view).addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Inflated with the list as parent so that its layout params suit it, but it is not
        // attached; addHeader hands it to the adapter instead.
        mHeaderBinding = ViewHomeHeaderBinding.inflate(inflater, recyclerView, false);
        mAdapter.addHeader(mHeaderBinding.getRoot());
        // A tap opens the detail screen with the tapped Product in the extra; the key
        // "DATA_PRODUCT" must match the one ProductDetailActivity reads.
        mAdapter.setOnItemClickListener(new RecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecycleAdapter<?> adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ProductDetailActivity.class);
                intent.putExtra("DATA_PRODUCT", mAdapter.getItem(position));
                startActivity(intent);
            }
        });
        // The adapter is still empty here; rows appear only when the load callback calls
        // setDataList.
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    /**
     * 扫码结果由 MainActivity 的 onActivityResult(107) 处理
     */
    private void toScanPage() {
        // Asks for the camera first; RxPermissions emits true at once when it is already granted,
        // so a second tap goes straight to the scanner.
        new RxPermissions(mActivity).request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // Started through mActivity rather than this fragment, so the result
                            // for request 107 is delivered to the activity and never reaches this
                            // fragment.
                            mActivity.startActivityForResult(new Intent(mActivity, CaptureActivity.class), 107);
                        } else {
                            // A denial only shows a toast; nothing asks again until the next tap.
                            ToastUtils.show(mActivity, "照相机权限授权失败,无法扫码");
                        }
                    }
                });
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        // Each call sends a new request; the answer is parsed as a PageListResult whose data is a
        // list of Element.
        ApiManager.buildApi(mActivity).getHomeData().enqueue(new Callback<PageListResult<List<Element>>>() {
            @Override
            public void onSuccess(Response<?> response, PageListResult<List<Element>> result) {
                // Stops when hasError reports a failure or data is null, leaving the current
                // banner and rows as they were.
                if (ApiManager.hasError(mActivity, result) || result.data == null) {
                    return;
                }
                // Final because the page click listeners below read it long after this callback
                // returns.
                final List<Element> banners = new ArrayList<>();
                List<Product> products = new ArrayList<>();
                // Sorts each element by type: "banner" goes to the header, and any other type
                // counts only when it carries a product. The server's order is kept, so [banner,
                // product A, banner, product B] gives two banners and the rows [A, B], while a
                // non-banner with a null product is dropped.
                for (Element element : result.data) {
                    if ("banner".equals(element.type)) {
                        banners.add(element);
                    } else if (element.product != null) {
                        products.add(element.product);
                    }
                }
                // Overrides instantiateItem only to add a click handler to each page the base
                // adapter builds; position indexes banners, which holds the same order as the URL
                // list filled below.
                ImageAdapter bannerAdapter = new ImageAdapter() {
                    @Override
                    public Object instantiateItem(ViewGroup container, final int position) {
                        View page = (View) super.instantiateItem(container, position);
                        page.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The element's event and target decide what a tap opens;
                                // EventUtil.compileEvent interprets them.
                                EventUtil.compileEvent(mActivity, banners.get(position).event, banners.get(position).target);
                            }
                        });
                        return page;
                    }
                };
                // Only the image URLs go to the pager; the click data stays in banners at the same
                // index.
                for (Element banner : banners) {
                    bannerAdapter.getDataList().add(banner.imgUrl);
                }
                // Each successful load sets a new adapter, which replaces all the old banner
                // pages.
                mHeaderBinding.bannerView.setAdapter(bannerAdapter);
                // Replaces the rows with this load's products; an empty list clears them.
                mAdapter.setDataList(products);
            }

            @Override
            public void onFailure(ApiError e) {
                // Network or parse failures go to the inherited showError, and the banner and rows
                // stay unchanged.
                showError(e);
            }
        });
    }
}
