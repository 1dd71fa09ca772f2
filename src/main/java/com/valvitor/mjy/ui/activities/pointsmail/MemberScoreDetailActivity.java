/*
 * Shows a member's points balance above a tabbed points-detail fragment and gates the title bar's
 * right button, which leads to points transfer. The balance arrives in a HEADER_DATA EventBus
 * event; its payload is kept in mEx and shown in the score view. The button first requires
 * authStatus 2 and otherwise offers a dialog that starts goAuth. With authStatus 2, it checks
 * transferStatus in mEx before opening MemberScoreTransActivity. goAuth waits for OrderHelper's
 * password check and then routes by authStatus.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.helper.OrderHelper;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.model.eventbus.MsgStatus;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.activities.user.SubmitStatusActivity;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.ui.component.dialog.IOSDialog;
import com.valvitor.mjy.ui.fragments.tabs.TabViewPagerFragment;
import com.valvitor.mjy.user.auth.AuthPhoneActivity;
import com.valvitor.mjy.user.model.AuthModel;
import com.valvitor.mjy.utils.ConvertUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分明细
 */

public class MemberScoreDetailActivity extends BasicActivity {

    /**
     * Bound by the view-binding class. mMineScoreTv below is looked up with the same id, so both
     * fields refer to one TextView.
     */
    @BindView(R.id.score_mine_tv)
    TextView mScoreMineTv;
    @BindView(R.id.bottom_container_ll)
    LinearLayout mBottomContainerLl;

    @BindView(R.id.titleView)
    TitleView titleView;

    private TextView mMineScoreTv;

    /**
     * Loaded once in initListener; every later auth check reads this object rather than reloading
     * it.
     */
    private User user;
    /**
     * Payload of the last HEADER_DATA event. It stays null until one arrives, and the transfer
     * path returns early while it is null.
     */
    private ListResult.Ex mEx;

    /**
     * Built on the first click by a user who is not authenticated, then reused.
     */
    private IOSDialog dialog;

    @Override
    protected void initListener() {
        super.initListener();
        user = UserDao.getInstance().get();
        titleView.setRightCilckListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any authStatus other than 2 blocks transfer and shows the prompt; its right
                // button runs goAuth and closes the dialog.
                if(user.authStatus!= 2){
                    if(dialog==null){
                        dialog = new IOSDialog(MemberScoreDetailActivity.this);
                        dialog.setTitle("您还未实名认证");
                        dialog.setContent("实名认证后才能提现");

                        dialog.setTitleColor(getResources().getColor(R.color.text_black));
                        dialog.setContentColor(getResources().getColor(R.color.text_gray));
                        dialog.setLeftColor(getResources().getColor(R.color.text_gray));
                        dialog.setRightText("去实名");
                        dialog.setRightColor(getResources().getColor(R.color.red));

                        dialog.setLeftOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setRightOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                goAuth();
                                dialog.dismiss();
                            }
                        });
                    }
                    dialog.show();
                }else{
                    if(mEx==null)return;
                    // transferStatus 1 shows the toast about the monthly transfer window (1st to
                    // 10th), and 2 the toast about this month's transfers being used up. Any other
                    // value opens the transfer screen.
                    if(mEx.transferStatus==1){
                        showToast("积分转增开放时间为每月1 号至每月10号");
                    }else if(mEx.transferStatus==2){
                        showToast("当月积分转增次数已用完");
                    }else{
                        Intent intent = new Intent(MemberScoreDetailActivity.this, MemberScoreTransActivity.class);
                        // Passes the balance as the displayed text, already formatted by
                        // cent2yuanNoZero, not as the raw totalScore.
                        intent.putExtra("MINE_SCORE", mMineScoreTv.getText().toString());
                        startActivity(intent);
                    }
                }

            }
        });
    }

    private void goAuth() {
        // Routing happens only after the password check calls back. Status 0 opens phone
        // authentication with intent type 10003, and 1 opens the submit-status screen with sticky
        // status 10007. Status 3 loads the auth record and passes its checkRemark with status
        // 10005; other values do nothing. The events are sticky, so the opened screen still gets
        // them when it registers after the post.
        OrderHelper.checkHasPassword(this, new OrderHelper.HasPasswordListener() {
            @Override
            public void onHasPassword() {
                switch (user.authStatus){
                    case 0:
                        Intent intent = new Intent(MemberScoreDetailActivity.this, AuthPhoneActivity.class);
                        intent.putExtra("intenttypekey", 10003);
                        startActivity(intent);
                        break;
                    case 1:
                        startActivity(new Intent(MemberScoreDetailActivity.this, SubmitStatusActivity.class));
                        EventBus.getDefault().postSticky(new MsgStatus(10007));
                        break;
                    case 3:
                        ApiManager.buildApi(MemberScoreDetailActivity.this)
                                .getAuth()
                                .enqueue(new MyCallback<AuthModel>() {
                                    @Override
                                    protected void onSuccess(AuthModel authModel) {
                                        startActivity(new Intent(MemberScoreDetailActivity.this, SubmitStatusActivity.class));
                                        MsgStatus msgStatus = new MsgStatus(10005);
                                        msgStatus.setAuthIdentityFailMsg(authModel.checkRemark);
                                        EventBus.getDefault().postSticky(msgStatus);
                                    }

                                    @Override
                                    public void onFailure(ApiError apiError) {

                                    }
                                });
                        break;
                }
            }
        });
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mMineScoreTv = findViewById(R.id.score_mine_tv);
        // Adds the fragment to the bottom container with the INTEGRAL_DETAIL tab set.
        getSupportFragmentManager().beginTransaction().add(R.id.bottom_container_ll, TabViewPagerFragment.newInstance(TabViewPagerFragment.TabViewPageAdapterTag.INTEGRAL_DETAIL)).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetHeadData(EventMessage data) {
        if (data.getEvent() == Event.HEADER_DATA) {
            // The payload of any HEADER_DATA event is cast to ListResult.Ex, so a payload of
            // another type throws ClassCastException here. The formatted totalScore then replaces
            // the balance text.
            mEx = ((ListResult.Ex)data.getData());
            mMineScoreTv.setText(ConvertUtil.cent2yuanNoZero(mEx.totalScore));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_score;
    }
}
