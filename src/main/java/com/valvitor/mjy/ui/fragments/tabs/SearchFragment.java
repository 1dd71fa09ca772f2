/*
 * Looks up a certificate by a typed code and shows its image, or an error panel when the lookup
 * fails. Both the search bar's submit and a tvSearch click go to searchResult, which rejects empty
 * input and then calls getMemberCertByCode. On success the image is loaded and its address is kept
 * in url, which an image click passes to the preview screen. The visibility of errLl is the shared
 * state that tells onImgClick whether a real result is on show. The title bar's right action opens
 * SecurityCheckActivity.
 */
package com.valvitor.mjy.ui.fragments.tabs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.SearchCertModule;
import com.valvitor.mjy.ui.activities.SecurityCheckActivity;
import com.valvitor.mjy.ui.activities.preview.ImagePreviewActivity;
import com.valvitor.mjy.ui.component.OrderSearchBar;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.utils.ToastUtils;

/**
 * 授权查询
 **/
public class SearchFragment extends BaseFragment {
    @BindView(R.id.search_bar)
    OrderSearchBar mSearchBar;
    @BindView(R.id.tvSearch)
    TextView mTvSearch;
    @BindView(R.id.result_img_iv)
    ImageView resultImgIv;
    @BindView(R.id.result_rl)
    RelativeLayout resultRl;
    @BindView(R.id.err_ll)
    LinearLayout errLl;
    @BindView(R.id.titleView)
    TitleView titleView;
    /**
     * Image address from the last successful lookup. A later failed lookup leaves it unchanged but
     * shows errLl, which blocks the preview.
     */
    private String url;


    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        titleView.setTitle("授权查询");
        mSearchBar.setHintText(getString(R.string.s_search_hint));
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSearchBar.setOnQueryTextListener(new OrderSearchBar.OnQueryTextListener() {
            @Override
            public void onClose() {
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                searchResult(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }

            @Override
            public void onResetQuery() {

            }
        });
        titleView.setRightCilckListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSecurityCheck();
            }
        });
    }

    private void toSecurityCheck() {
        startActivity(new Intent(mActivity, SecurityCheckActivity.class));
    }

    @OnClick(R.id.tvSearch)
    public void onSearch(View view) { //搜索事件
        // Reads the current text from the search bar, so a click searches the same way a keyboard
        // submit does.
        searchResult(mSearchBar.getInputText());
    }

    private void searchResult(String code) {
        // TextUtils.isEmpty treats both null and zero-length input as empty, so neither reaches
        // the API; the user gets a toast instead.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(mActivity, "请输入");
            return;
        }
        ApiManager.buildApi(mActivity).getMemberCertByCode(code).enqueue(new MyCallback<SearchCertModule>() {
            @Override
            protected void onSuccess(SearchCertModule obj) {
                loadImage(obj);
                url = obj.getImgUrl();
            }

            @Override
            public void onFailure(ApiError e) {
                super.onFailure(e);
                // The result area is made visible together with the error panel, so a failure
                // replaces whatever result was shown before.
                showErrorResult();
            }
        });
    }

    private void showErrorResult() {
        resultRl.setVisibility(View.VISIBLE);
        errLl.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.result_img_iv)
    public void onImgClick(View view) {
        // While the error panel is showing, the image is not a lookup result, so no preview is
        // opened.
        if (errLl.getVisibility() == View.VISIBLE) {
            return;
        }
        Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
        intent.putExtra("SINGLE_IMAGE", url);
        startActivity(intent);
    }

    private void loadImage(SearchCertModule model) {
        resultRl.setVisibility(View.VISIBLE);
        errLl.setVisibility(View.GONE);
        // The default drawable is used both while loading and when loading fails, so an
        // unreachable address still leaves a picture in place.
        Picasso.with(mActivity)
                .load(model.getImgUrl())
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default)
                .into(resultImgIv);
    }

    @Override
    protected int getFragmentResId() {
        return R.layout.fragment_search;
    }
}
