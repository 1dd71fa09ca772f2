/*
 * Shows the result of a transfer, a withdrawal, a withdrawal-account review or a real-name check.
 * The screen registers with the default EventBus. Its subscriber is sticky, so the MsgStatus
 * posted by the launcher is delivered on the main thread as soon as registration happens. onStatus
 * maps the action code to a title, a status, tips and a retry type. The retry type decides whether
 * the button only closes the page or also reopens AuthPhoneActivity.
 */
package com.valvitor.mjy.ui.activities.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.eventbus.MsgStatus;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.user.auth.AuthPhoneActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提交结果：启动方在 startActivity 后 postSticky 一个 MsgStatus。
 * 1 转到货款成功，4 提现已提交，105 / 107 提现账户未通过 / 审核中，10005 / 10007 实名认证未通过 / 审核中。
 * 未通过时可以重新提交（AuthPhoneActivity）。
 */
public class SubmitStatusActivity extends BasicActivity {
    private TitleView mTitleView;
    private TextView mTvStatus;
    private TextView mTvTips;
    private TextView mTvBtn;
    /**
     * 重新提交时 AuthPhoneActivity 的 intenttypekey，0 表示按钮只关闭本页
     */
    private int mRetryType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_status;
    }

    @Override
    protected void initViewConfig() {
        mTitleView = findViewById(R.id.titleView);
        mTvStatus = findViewById(R.id.tvStatus);
        mTvTips = findViewById(R.id.tvTips);
        mTvBtn = findViewById(R.id.tvBtn);
    }

    @Override
    protected void initDataNew() {
        // Registering delivers the latest sticky MsgStatus straight away, and onStatus writes to
        // the views. The fields from initViewConfig must therefore already be set when this runs.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        mTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, after action 105 a tap opens AuthPhoneActivity with intenttypekey
                // 10004 and then closes this page. With 0, the tap only closes the page.
                if (mRetryType != 0) {
                    Intent intent = new Intent(mActivity, AuthPhoneActivity.class);
                    intent.putExtra("intenttypekey", mRetryType);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStatus(MsgStatus status) {
        // An action not listed leaves the layout's default texts and a retry type of 0, so the
        // button still closes the page.
        switch (status.getAction()) {
            case 1:
                // The tips sit on the first line and the amount on the second, with two decimals:
                // a money value of 12.5 shows as ¥12.50.
                show("转账", "转账成功", String.format("%s\n¥%.2f", status.getTips(), status.getMoney()), 0);
                break;
            case 4:
                show("提现", status.getTips(), "提现申请已提交，请等待处理", 0);
                break;
            case 105:
                show("提现账户", "审核未通过", status.getTips(), 10004);
                break;
            case 107:
                show("提现账户", "审核中", "提现账户资料已提交，请耐心等待审核", 0);
                break;
            case 10005:
                show("实名认证", "认证未通过", status.getAuthIdentityFailMsg(), 10003);
                break;
            case 10007:
                show("实名认证", "审核中", "实名认证资料已提交，请耐心等待审核", 0);
                break;
            default:
                // 其他 MsgStatus（如转账页的 1024）不是给本页的
                break;
        }
    }

    /**
     * The button label follows the retry type ("完成" for 0, "重新提交" otherwise), so the text always
     * matches what a tap will do.
     */
    private void show(String title, String status, String tips, int retryType) {
        mTitleView.setTitle(title);
        mTvStatus.setText(status);
        mTvTips.setText(tips);
        mRetryType = retryType;
        mTvBtn.setText(retryType == 0 ? "完成" : "重新提交");
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no later MsgStatus reaches views that are being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
