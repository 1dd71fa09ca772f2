/*
 * Shows one member's details in three modes chosen by the EXTRAS_TYPE extra. MY_INVITED and DETAIL
 * take a User from the DATA_USER extra and refresh it through getChildUserDetail, while
 * MY_SUPERIOR fetches the superior with getUpMember. DataHandler holds the shown user and the mode
 * and is bound to the layout. ClickHandler serves the layout's copy, call, SMS and
 * achievement-list actions. data is created in onCreate before super.onCreate; onCreateContentView
 * then binds it and calls initTitle, which starts the request.
 */
package com.valvitor.mjy.ui.activities.sell;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.utils.ConvertUtils;
import com.squareup.picasso.Picasso;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityMySuperiorBinding;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.utils.ClipBoardUtils;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.viewmodel.DataFactory;

import org.parceler.Parcel;

/**
 * 上级详情
 */
public class MySuperiorActivity extends BaseActivity {
    public static final String EXTRAS_TYPE = "EXTRAS_TYPE";
    /**
     * Mode values for EXTRAS_TYPE. Any value other than MY_INVITED or MY_SUPERIOR takes the DETAIL
     * branch in initTitle.
     */
    public static final int MY_INVITED = 0;
    public static final int MY_SUPERIOR = 1;
    public static final int DETAIL = 2;

    private DataHandler data;
    private ActivityMySuperiorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        super.onCreate(savedInstanceState);
    }

    private void initTitle() {
        User user = (User) this.getIntent().getSerializableExtra("DATA_USER");
        String title;
        // An absent extra means MY_INVITED. The MY_INVITED and DETAIL branches require DATA_USER,
        // because the user is stored first and requestPartnerDeatil then dereferences it to read
        // memberId.
        data.type = this.getIntent().getIntExtra(EXTRAS_TYPE, MY_INVITED);
        if (data.type == MY_INVITED) {
            title = "我的邀请";
            data.user.set(user);
            requestPartnerDeatil();
        } else if (data.type == MY_SUPERIOR) {
            title = "我的上级";
            requestSuperDetail();
        } else {
            data.user.set(user);
            title = "经销商详情";
            // initDealerView reads the user's avatar, so it must run after data.user is set.
            initDealerView();
            requestPartnerDeatil();
        }
        getNavBar().titleBarStyle(Color.WHITE);
        getNavBar().title = title;
    }

    private void initDealerView() {
        binding.layoutDealer.setVisibility(View.VISIBLE);
        binding.rlHeader.setVisibility(View.GONE);

        // The avatar is loaded into a 40 dp square and center-cropped, with the default avatar
        // shown as placeholder and on error.
        Picasso.with(this)
                .load(data.user.get().getAvatar())
                .placeholder(R.drawable.img_avatar)
                .error(R.drawable.img_avatar)
                .resize(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40))
                .centerCrop()
                .into(binding.ivDealerAvatar);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        // Attaching to the container directly; the binding must exist before initTitle, whose
        // branches touch its views.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_my_superior, container, true);
        binding.setData(data);
        binding.setClickHandler(new ClickHandler());
        this.initTitle();
    }

    private void copyText(String text) {
        ClipBoardUtils.copyText(this, text);
        ToastUtils.show(this, "成功复制到剪贴板");
    }

    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; placing the call is left to
        // the person using the phone.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    private void sendSms(String phone) {
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setType("vnd.android-dir/mms-sms");
        sendIntent.setData(Uri.parse("smsto:" + phone));
        startActivity(sendIntent);
    }

    private void requestSuperDetail() {
        this.showLoading();
        // On success the fetched user replaces data.user and is also pushed into the rlHeader
        // binding. The loading indicator is hidden on both success and failure.
        ApiManager.buildApi(this).getUpMember().enqueue(new MyCallback<User>() {
            @Override
            protected void onSuccess(User data) {
                hideLoading();
                MySuperiorActivity.this.data.user.set(data);
                MySuperiorActivity.this.binding.rlHeader.setUser(data);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void requestPartnerDeatil() {
        this.showLoading();
        // The stored user's memberId is the only request parameter, so data.user must hold a
        // non-null User here.
        String memberId = data.user.get().memberId;
        ApiManager.buildApi(this).getChildUserDetail(memberId).enqueue(new MyCallback<User>() {
            @Override
            protected void onSuccess(User data) {
                hideLoading();
                MySuperiorActivity.this.data.user.set(data);
                MySuperiorActivity.this.binding.rlHeader.setUser(data);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    public class ClickHandler {
        public void onClickCopy(View v, String text) {
            // Null or empty text is ignored, so no copy and no toast happen.
            if (!TextUtils.isEmpty(text)) {
                MySuperiorActivity.this.copyText(text);
            }
        }

        public void onClickCall(View v) {
            // Call and SMS use the current user, which is still the intent copy until the detail
            // request returns.
            MySuperiorActivity.this.call(data.user.get().phone);
        }

        public void onClickSms(View v) {
            MySuperiorActivity.this.sendSms(data.user.get().phone);
        }

        public void onClickAchivementList(View view) {
            Intent intent = new Intent(MySuperiorActivity.this,MemberAchivementListActivity.class);
            intent.putExtra("id",data.user.get().memberId);
            // MemberAchivementListActivity reads 'id' as a string and 'totalBuyMoney' as a long,
            // defaulting to 0.
            intent.putExtra("totalBuyMoney", data.user.get().totalBuyMoney);
            startActivity(intent);
        }
    }

    @Parcel
    public static class DataHandler {
        public ObservableField<User> user = new ObservableField<User>(new User());
        public int type = MY_INVITED;
    }

}
