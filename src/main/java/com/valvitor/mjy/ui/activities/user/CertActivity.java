/*
 * Fetches the member's authorization certificate from the API and shows its image with Picasso.
 * Tapping the image opens ImagePreviewActivity with the same URL. A loading indicator covers the
 * request and is hidden on both success and failure.
 */
package com.valvitor.mjy.ui.activities.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityCertBinding;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.preview.ImagePreviewActivity;

public class CertActivity extends BaseActivity {

    private ActivityCertBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "授权证书";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup contentView, Bundle savedInstanceState) {
        // Attached directly to contentView; the binding is kept in a field because loadImage later
        // targets its ivCert view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_cert, contentView, true);
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // The request starts as soon as the layout exists; binding must already be assigned,
        // because the success path writes into it.
        requestCert();
    }

    private void requestCert() {
        showLoading();
        ApiManager.buildApi(this).getMemberCert().enqueue(new MyCallback<User>() {
            @Override
            protected void onSuccess(User data) {
                // Loading is hidden before the image is loaded; Picasso fetches the image on its
                // own, after this request has completed.
                hideLoading();
                loadImage(data);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void loadImage(User user) {
        // The click listener is attached only here, after a successful response, so the image
        // cannot be tapped before data arrives.
        Picasso.with(this).load(user.imgUrl).into(binding.ivCert);

        binding.ivCert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preview(user.imgUrl);
            }
        });
    }

    private void preview(String url) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        // The preview screen receives the single URL under the SINGLE_IMAGE key.
        intent.putExtra("SINGLE_IMAGE", url);
        startActivity(intent);
    }
}
