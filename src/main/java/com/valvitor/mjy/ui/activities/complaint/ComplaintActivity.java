/*
 * Landing screen with two image tiles. The complaint tile opens FeedbackActivity, except when the
 * stored user's memberType is 9, where it only shows a toast. The feedback tile always opens
 * ProductFeedbackActivity. The nav bar title is set before super.onCreate runs.
 */
package com.valvitor.mjy.ui.activities.complaint;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ActivityComplaintBinding;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.ui.activities.BaseActivity;

public class ComplaintActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "投诉反馈";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup layout, Bundle savedInstanceState) {
        // attachToRoot is true, so the inflated layout is added straight into the container the
        // base class passes in, and the returned binding is only used to wire the clicks.
        ActivityComplaintBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_complaint,
                layout, true);
        init(binding);
    }

    /**
     * Despite the method names, this one opens FeedbackActivity (the complain-about-superior
     * form), while toFeedbackPage opens ProductFeedbackActivity.
     */
    private void toCompaintPage() {
        Intent intent = new Intent(this, FeedbackActivity.class);
        startActivity(intent);
    }

    private void toFeedbackPage() {
        Intent intent = new Intent(this, ProductFeedbackActivity.class);
        startActivity(intent);
    }

    /**
     * Each tile gets its own listener, and only the complaint tile reads the persisted user before
     * it navigates.
     */
    private void init(ActivityComplaintBinding binding) {
        binding.ivComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // top-level accounts have no superior to complain about
              if (UserDao.getInstance().get().memberType == 9){
                  showToast("您是顶级账号");
              }else{
                  toCompaintPage();
              }
            }
        });

        binding.ivFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toFeedbackPage();
            }
        });
    }
}
