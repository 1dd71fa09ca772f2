/*
 * Result screen on the BasicActivity template: the layout comes from getLayoutResId, ButterKnife
 * fills the fields, initViewConfig hides the result panel, and initDataNew starts check with the
 * intent's code. check drives everything: it shows loading and calls the API, then either fills
 * the result panel and logs the query, or shows the error panel. The bottom search button and the
 * intent both go through check, so a second search replaces the earlier result or error.
 */
package com.valvitor.mjy.ui.activities;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.SecurityResultModule;
import com.valvitor.mjy.ui.BasicActivity;

/**
 * 防伪查询结果：按 code 查询防伪码（getScurityResultByCode），查到后记一次查询（addVerifyNumber）。
 * 查不到时显示错误；下方可以输入另一个防伪码再查。
 */
public class SecurityResultActivity extends BasicActivity {

    /**
     * Views bound by ButterKnife from activity_security_result, ready for use from initViewConfig
     * onward.
     */
    @BindView(R.id.errorLayout)
    LinearLayout mErrorLayout;
    @BindView(R.id.result_img_iv)
    ImageView mResultImgIv;
    @BindView(R.id.result_name_tv)
    TextView mResultNameTv;
    @BindView(R.id.result_search_code_tv)
    TextView mResultSearchCodeTv;
    @BindView(R.id.input_code_et)
    EditText mInputCodeEt;
    @BindView(R.id.get_code_way_tv)
    TextView mGetCodeWayTv;
    @BindView(R.id.err_tip_tv)
    TextView mErrTipTv;
    @BindView(R.id.right_layout)
    LinearLayout mRightLayout;
    @BindView(R.id.input_layout_ll)
    LinearLayout inputLayoutLl;
    @BindView(R.id.bottom_search_btn)
    TextView bottomSearchBtn;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_security_result;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Hidden until a query succeeds, so no empty result shows while loading.
        mRightLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        check(getIntent().getStringExtra("code"));
    }

    /**
     * Final so that the callback can quote the code in its messages.
     */
    private void check(final String code) {
        showLoading();
        ApiManager.buildApi(this).getScurityResultByCode(code).enqueue(new MyCallback<SecurityResultModule>() {
            @Override
            protected void onSuccess(SecurityResultModule data) {
                hideLoading();
                showResult(code, data);
                // The query is logged only after a successful lookup; a failed lookup records
                // nothing.
                addVerifyNumber(code);
            }

            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                mRightLayout.setVisibility(View.GONE);
                mErrorLayout.setVisibility(View.VISIBLE);
                mErrTipTv.setText("防伪码 " + code + " 查询失败：" + e.getMessage());
            }
        });
    }

    private void showResult(String code, SecurityResultModule data) {
        // Both panels are set each time, since an earlier check may have left the error panel
        // showing.
        mErrorLayout.setVisibility(View.GONE);
        mRightLayout.setVisibility(View.VISIBLE);
        mResultNameTv.setText(data.productName);
        // 第一次查询为正品；已被查询过的码提示谨防假冒
        mResultSearchCodeTv.setText("防伪码：" + code + "\n" + (TextUtils.isEmpty(data.verifyDate)
                ? "您查询的是正品，此码为首次查询"
                : "此码已于 " + data.verifyDate + " 被查询过，谨防假冒"));
        // With no image URL the image view is left untouched.
        if (!TextUtils.isEmpty(data.productImage)) {
            // The same default drawable covers both the loading state and a failed load.
            Picasso.with(this)
                    .load(data.productImage)
                    .placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default)
                    .into(mResultImgIv);
        }
    }

    /**
     * 记下这次查询，结果不用显示
     */
    private void addVerifyNumber(String code) {
        // The empty onSuccess leaves the screen unchanged when the log call returns.
        ApiManager.buildApi(this).addVerifyNumber(code).enqueue(new MyCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
            }
        });
    }

    @OnClick(R.id.get_code_way_tv)
    public void onGetWay(View view) {
        // A null button listener just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("如何获取防伪码")
                .setMessage("刮开产品包装上防伪标签的涂层，即可看到防伪码。")
                .setPositiveButton("知道了", null)
                .show();
    }

    @OnClick(R.id.bottom_search_btn)
    public void onBottomCheckClick(View view) {
        // The input is trimmed; empty input shows a toast and keeps the current result on screen.
        String code = mInputCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入防伪码");
            return;
        }
        check(code);
    }
}
