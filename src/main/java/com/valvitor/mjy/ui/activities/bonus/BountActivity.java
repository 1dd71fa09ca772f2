/*
 * A menu screen that sets its layout and title, then binds four text views with ButterKnife.
 * Tapping each view opens a separate monthly, team, quarterly or yearly bonus screen, and passes
 * no extras to it.
 */
package com.valvitor.mjy.ui.activities.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.NormalTitleActivity;

public class BountActivity extends NormalTitleActivity {

    @BindView(R.id.tvReferralsBouns)
    TextView mTvReferralsBouns;
    @BindView(R.id.tvTeamBouns)
    TextView mTvTeamBouns;
    @BindView(R.id.tvQuarterBouns)
    TextView mTvQuarterBouns;
    @BindView(R.id.tvYearBouns)
    TextView mTvYearBouns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bount);
        setTitle("销售奖励");
        // Binding has to come after setContentView, because the generated binding looks up
        // required views in the window's decor view and fails if the layout is not inflated yet.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tvReferralsBouns)
    public void onMTvReferralsBounsClicked() {
        startActivity(new Intent(this,MomthBonusActivity.class));
    }

    @OnClick(R.id.tvTeamBouns)
    public void onMTvTeamBounsClicked() {
        startActivity(new Intent(this,MonthTeamActivity.class));
    }

    @OnClick(R.id.tvQuarterBouns)
    public void onMTvQuarterBounsClicked() {
        startActivity(new Intent(this,QuarterBonusActivity.class));
    }

    @OnClick(R.id.tvYearBouns)
    public void onMTvYearBounsClicked() {
        startActivity(new Intent(this,YearBonusActivity.class));
    }

}
