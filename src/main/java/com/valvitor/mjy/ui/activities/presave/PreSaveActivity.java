/*
 * Shows a pre-save screen with a title bar and a tab strip backed by a pager. The Prestore passed
 * in the launching intent goes to the pager adapter and is kept for later reads through
 * getPrestore. Pressing the back icon closes the screen.
 */
package com.valvitor.mjy.ui.activities.presave;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Prestore;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.adapter.pager.PreVpAdapter;

/**
 * Describe: 预存金
 */
public class PreSaveActivity extends BasicActivity {
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.titleTv)
    TextView mTitleTv;
    @BindView(R.id.top_bar_root)
    RelativeLayout mTopBarRoot;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private PreVpAdapter mAdapter;
    private Prestore prestore;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pre_save;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // The title view is looked up again into a local variable that shadows the bound field,
        // but both refer to the same view id.
        TextView mTitleTv = (TextView) findViewById(R.id.titleTv);
        mTitleTv.setText(getString(R.string.s_pre_save_title));
        // This is null if the intent carries no "key_data" extra, and that null is then passed to
        // the adapter and returned by getPrestore.
        prestore= (Prestore) getIntent().getSerializableExtra("key_data");
        mAdapter = new PreVpAdapter(getSupportFragmentManager(), this,prestore);
        mViewpager.setAdapter(mAdapter);
        // This must follow setAdapter, because the tab layout builds its tabs from the pager's
        // current adapter.
        mTabLayout.setupWithViewPager(mViewpager);
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
    }


    @OnClick(R.id.back_iv)
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }

    /**
     * Returns null until initViewConfig has run, or if the intent had no "key_data" extra.
     */
    public Prestore getPrestore() {
        return prestore;
    }
}
