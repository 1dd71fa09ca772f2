/*
 * Shows a product search screen built on ListActivity, with a search bar and hot-keyword chips on
 * top and a paged result list below. The keyword comes from the launching Intent's "keyword"
 * extra, from the search button, or from a tapped hot keyword. search stores it in the data
 * handler's str field, swaps the keyword panel for the list, and calls reload. After that,
 * onRequestData reads the stored keyword back and requests the next page from the API. Tapping a
 * result opens ProductDetailActivity.
 */
package com.valvitor.mjy.ui.activities.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.databinding.ViewSearchBinding;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.Keyword;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.list.ListActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.EmptyViewUtils;
import com.valvitor.mjy.viewmodel.DataFactory;
import com.valvitor.mjy.viewmodel.StringDataHandler;

import java.util.List;

import retrofit2.Response;

/**
 * @desc 搜索商品
 */
public class SearchProductActivity extends ListActivity<CartItem> {

    /**
     * Stays empty until getParam finds a keyword extra. Whether it is empty decides if the screen
     * opens on the keyword panel or goes straight to results.
     */
    private String mKeyword = "";
    private MyProductAdapter adapter = new MyProductAdapter();
    /**
     * Backs the search box through its str field, which search writes and onRequestData reads.
     */
    private StringDataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // data is created before super.onCreate so that it already exists if the superclass builds
        // the top view, which binds it, during that call.
        getNavBar().showHeader = false;

        data = DataFactory.create(savedInstanceState, StringDataHandler.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContentView(container, savedInstanceState);

        // init runs after the superclass content view exists, because it attaches the adapter and
        // item listener to that list.
        init();
    }



    private void init() {
        getParam();
        setAdapter(adapter);

        getListView().setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Product item = (Product) parent.getAdapter().getItem(position);
                toDetail(item);
            }
        });
        // A keyword passed in the Intent triggers a search at once.
        if (!mKeyword.isEmpty()) {
            search(mKeyword);
        }
    }

    /**
     * @desc 跳转到详情
     */
    private void toDetail(Product item) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("DATA_PRODUCT", item);
        startActivity(intent);
    }



    void getParam() {
        Intent intent = getIntent();
        // A missing Intent, missing extras, or a null extra all leave mKeyword as an empty string,
        // so later isEmpty checks never see null.
        if (null != intent && null != intent.getExtras()) {
            mKeyword = getIntent().getExtras().getString("keyword");
            mKeyword = null == mKeyword ? "" : mKeyword;
        }
    }
    private ViewSearchBinding b;
    @Override
    public View onCreateTopView(ViewGroup container) {
        // This local binding is copied into the field b at the end, where search and the
        // hot-keyword callback use it.
        ViewSearchBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_search, container, false);
        b.setData(data);
        b.ivBacak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        b.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trims the typed text; search rejects an empty result with a toast.
                search(data.str.get().trim());
            }
        });

        // With a keyword, the results are shown and the keyword panel is hidden; without one, only
        // the keyword panel is visible.
        if (!mKeyword.isEmpty()) {
            b.keywordsLayout.setVisibility(View.GONE);
            pullToRefresh.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        } else {
            b.keywordsLayout.setVisibility(View.VISIBLE);
            pullToRefresh.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }
        this.b = b;
        // Requested only after this.b is assigned, because the callback writes into b's layouts.
        getHotSearchLable();
        return b.getRoot();
    }

    /**
     * @desc 获取热门搜索
     */
    private void getHotSearchLable() {
        ApiManager.buildApi(this).getHotKeywords()
                .enqueue(new Callback<Result<List<Keyword>>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<List<Keyword>> body) {
                        // Old chips are removed so a repeated response does not duplicate them.
                        // Each chip gets 5dp margins, a 30dp height and 15dp horizontal padding,
                        // all converted to pixels.
                        b.hotKeywordsLayout.removeAllViews();
                        int margin = ConvertUtil.dip2px(5);
                        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, ConvertUtil.dip2px(30));
                        params.setMargins(margin, margin, margin, margin);
                        int padding = ConvertUtil.dip2px(15);
                        b.keywordsLayout.setVisibility(View.VISIBLE);
                        for (final Keyword keyword : body.getData()) {
                            TextView textView = new TextView(SearchProductActivity.this);
                            textView.setLayoutParams(params);
                            textView.setTextSize(12);
                            textView.setTextColor(getResources().getColor(R.color.default_text_color));
                            textView.setBackgroundResource(R.drawable.bg_keyword);
                            textView.setText(keyword.name);
                            textView.setPadding(padding, 0, padding, 0);
                            textView.setGravity(Gravity.CENTER_VERTICAL);
                            b.hotKeywordsLayout.addView(textView);
                            // Each chip captures its own keyword, so a tap runs search with that
                            // keyword's name.
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    search(keyword.name);
                                }
                            });
                        }
                    }
                });
    }

    private void search(String trim) {
        // Blank input only shows a prompt toast and leaves the list unchanged.
        if(TextUtils.isEmpty(trim))
        {
            showToast("请输入关键字");
            return;
        }
        // Storing the term in data.str is what onRequestData reads when reload triggers a request.
        data.str.set(trim);
        b.keywordsLayout.setVisibility(View.GONE);
        pullToRefresh.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        reload();
    }

    @Override
    protected void onRequestData() {
        // The term is read back from data.str instead of being passed in. An empty term signals
        // refresh completion without making any request.
        String keyword = data.str.get().trim();
        if(TextUtils.isEmpty(keyword))
        {
            getPullToRefresh().refreshComplete();
            return;
        }
        // The page index and the response callback both come from ListActivity.
        int nextPage = nextPage();
        ApiManager.buildApi(this).searchSkuList(keyword,nextPage).enqueue(getCallback());
    }

    @Override
    public View getEmptyView(ViewGroup container) {
        return EmptyViewUtils.getEmptyView(this, "抱歉，没有查到相关的内容哦~",
                R.drawable.ic_nodata_search);
    }

    /**
     * @desc 自定义
     */
    private static class MyProductAdapter extends SimpleAdapter<CartItem> {

        /**
         * Adds nothing beyond the superclass binding; only the row layout below is specific to
         * search results.
         */
        @Override
        protected void onBindData(ViewDataBinding v, CartItem item, int position) {

            super.onBindData(v, item, position);
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_product_search;
        }
    }
}
