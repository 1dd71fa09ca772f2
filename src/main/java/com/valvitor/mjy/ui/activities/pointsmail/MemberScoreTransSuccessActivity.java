/*
 * Shows the transferred amount from the "TRANS_SCROE" extra and closes when the confirm button is
 * tapped.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.view.View;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;

/**
 * 积分转赠成功
 */
public class MemberScoreTransSuccessActivity extends BasicActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_score_trans_success;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        ((TitleView) findViewById(R.id.title_view)).setTitle("转赠成功");
        ((TextView) findViewById(R.id.tvContent)).setText("已成功转赠 " + getIntent().getStringExtra("TRANS_SCROE") + " 积分");
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen. MemberScoreTransActivity already finished itself when
                // it opened CheckUserInfoActivity.
                finish();
            }
        });
    }
}
