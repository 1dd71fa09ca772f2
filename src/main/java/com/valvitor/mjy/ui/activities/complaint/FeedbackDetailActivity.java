/*
 * Shows one feedback or complaint record. The "FEEDBACK" extra (1 for feedback, anything else for
 * complaint) sets the title before super.onCreate. The "ORDER_ID" extra is sent to feedbackDetail,
 * and the returned Complaint is bound to the layout while its image URLs fill a NineGridView.
 * Tapping an image opens ImagePreviewActivity with the whole list and the tapped index.
 */
package com.valvitor.mjy.ui.activities.complaint;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityComplaintDetailBinding;
import com.valvitor.mjy.model.Complaint;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.preview.ImagePreviewActivity;
import com.valvitor.mjy.ui.adapter.MyAdapter;

import java.util.ArrayList;

import org.wiyi.ninegridview.NineGridView;

public class FeedbackDetailActivity extends BaseActivity {
    /**
     * Assigned in onCreateContentView before the request starts, so the response callback can bind
     * to it.
     */
    ActivityComplaintDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initTitle();
        super.onCreate(savedInstanceState);
    }

    private void initTitle() {
        // The default of 1 matches ComplaintRecordActivity.TYPE_FEEDBACK, so a missing extra gives
        // the feedback title.
        int type = getIntent().getIntExtra("FEEDBACK", 1);
        getNavBar().title = type == 1 ? "反馈详情" : "投诉详情";
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_complaint_detail, parent, true);
        // A missing extra yields null, which is passed to the request unchanged.
        String orderId = getIntent().getStringExtra("ORDER_ID");
        requestFeedbackDetail(orderId);
    }

    private void requestFeedbackDetail(String orderId) {
        showLoading();
        ApiManager.buildApi(this).feedbackDetail(orderId).enqueue(new MyCallback<Complaint>() {
            @Override
            protected void onSuccess(Complaint data) {
                hideLoading();
                binding.setData(data);
                // The gallery is filled only after a successful response, using the same Complaint
                // that was bound above.
                initGallery(data);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void initGallery(final Complaint data) {
        // The grid shows data.images in order, so a tap index maps straight into that list.
        MyAdapter adapter = new MyAdapter(this, data.images);
        binding.gallery.setAdapter(adapter);
        binding.gallery.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            @Override
            public void onImageCilcked(int i, View view) {
                // Hands the whole list plus the tapped index to the previewer, so it can start at
                // the tapped image.
                toPreview(data.images, i);
            }
        });
    }

    private void toPreview(ArrayList<String> images, int index) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        // The ArrayList goes through putExtra's Serializable overload.
        intent.putExtra("MULTI_IMAGES", images);
        intent.putExtra("POSITION", index);
        startActivity(intent);
    }
}
