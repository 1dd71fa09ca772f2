/*
 * Shows the values held by BirthDaySington.Companion.getInstance(), read once in initViewConfig,
 * and wires taps to ChooseBirthDayActivity and BirthdayPresentActivity.
 */
package com.valvitor.mjy.ui.activities.birthday;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;

/**
 * 会员生日：BirthDaySington 里的生日、距生日天数和规则；可改生日，可去领生日礼物
 */
public class BirthDayActivity extends BasicActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_birthday;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        ((TitleView) findViewById(R.id.title_view)).setTitle("会员生日");
        // The values come from the shared instance as they stand now; this screen does not fetch
        // them.
        BirthDaySington birthDay = BirthDaySington.Companion.getInstance();
        ((TextView) findViewById(R.id.tvDate)).setText("我的生日：" + birthDay.getBirthday());
        Integer diffDay = birthDay.getDiffDay();
        ((TextView) findViewById(R.id.tvTip)).setText(diffDay == null || diffDay == 0 ? "生日快乐" : "距离生日还有" + diffDay + "天");
        ((TextView) findViewById(R.id.tvContent)).setText(birthDay.getRuleContent());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // mActivity stands in for BirthDayActivity.this inside the anonymous listeners.
        findViewById(R.id.tvDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已有的选择页回到前台（onNewIntent 刷新），没有就新开
                Intent intent = new Intent(mActivity, ChooseBirthDayActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        // The confirm button opens the gift page with no extras.
        findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, BirthdayPresentActivity.class));
            }
        });
    }
}
