/*
 * Paged, searchable list of child users in two modes, chosen by the 'type' extra. With type 99 it
 * is an upgrade picker: a row whose memberType + 1 is at most the signed-in user's memberType gets
 * the upgrade layout and opens UpdatePartnerActivity, and other rows do nothing when tapped. With
 * any other type, every tap opens MySuperiorActivity in DETAIL mode, and the right nav button
 * opens the user's own superior. Requests pass the page, the search text and the 'memberType'
 * extra to getChildUsers.
 */
package com.valvitor.mjy.ui.activities.sell;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.databinding.ViewSearchbarWhiteBinding;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.ui.activities.list.ListActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.viewmodel.DataFactory;
import com.valvitor.mjy.viewmodel.StringDataHandler;

import java.util.List;

/**
 * 经销商
 */
public class MyPartnerActivity extends ListActivity<User> {
    private StringDataHandler data;

    /**
     * Mode taken from the 'type' extra, 0 when absent; only 99 is handled specially.
     */
    private int mType;
    /**
     * Filter sent with every getChildUsers call; 99 when the extra is absent.
     */
    private int mMemberType;
    /**
     * The signed-in user's memberType, read once in onCreate and compared against each tapped row
     * in upgrade mode.
     */
    private int mMyMemberType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("type",0);
        mMemberType = getIntent().getIntExtra("memberType",99);
        mMyMemberType = UserDao.getInstance().get().memberType;
        if(mType == 99) getNavBar().title = "经销商升级";
        else {
            getNavBar().title = "我的经销商";
            getNavBar().rightText = "我的上级";
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        data = DataFactory.create(savedInstanceState, StringDataHandler.class);
        super.onCreateContentView(container, savedInstanceState);

        getListView().setDivider(ContextCompat.getDrawable(this, R.color.line_color));
        // Half a scaled-density unit, truncated to int; at scaledDensity 2.0 this is 1 px.
        getListView().setDividerHeight((int) (getResources().getDisplayMetrics().scaledDensity * 0.5));

        // The adapter gets the same limit, read again from UserDao, so its layout choice matches
        // the click rule below.
        final PartnerAdapter adapter = new PartnerAdapter(mType, UserDao.getInstance().get().memberType);
        this.setAdapter(adapter);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(mType == 99) {
                    User user = (User) adapter.getItem(position);
                    // Example: with mMyMemberType 3, a row of memberType 2 passes (2 + 1 <= 3) and
                    // opens the upgrade screen, while a row of memberType 3 is ignored.
                    if(user.memberType + 1 <= mMyMemberType) {
                        Intent intent = new Intent(MyPartnerActivity.this,UpdatePartnerActivity.class);
                        intent.putExtra("memberType",user.memberType);
                        intent.putExtra("memberId",user.memberId);
                        startActivity(intent);
                    }
                } else {
                    final User user = (User) adapter.getItem(position);
                    toDetail(user);
                }
            }
        });

        reload();
    }

    private void toDetail(User user) {
        Intent intent = new Intent(this, MySuperiorActivity.class);
        intent.putExtra("DATA_USER", user);
        intent.putExtra(MySuperiorActivity.EXTRAS_TYPE, MySuperiorActivity.DETAIL);
        startActivity(intent);
    }

    @Override
    public void onClickRightButton(View v) {
        int memberType = UserDao.getInstance().get().memberType;
        // A memberType of 9 only shows a toast. Otherwise no user extra is sent, and
        // MySuperiorActivity fetches the superior itself in MY_SUPERIOR mode.
        if(memberType == 9) {
            showToast("您是顶点账号");
        } else {
            Intent intent = new Intent(this, MySuperiorActivity.class);
            intent.putExtra(MySuperiorActivity.EXTRAS_TYPE, MySuperiorActivity.MY_SUPERIOR);
            startActivity(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Puts the search handler into the bundle that onCreateContentView later hands to
        // DataFactory.create.
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRequestData() {
        int nextPage = this.nextPage();
        String keyword = data.str.get();
        ApiManager.buildApi(this).getChildUsers(nextPage, keyword,mMemberType).enqueue( this.<List<User>>getCallback() );
    }

    @Override
    public View onCreateTopView(ViewGroup container) {
        ViewSearchbarWhiteBinding topBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_searchbar_white, container, false);
        topBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        topBinding.setData(data);
        return topBinding.getRoot();
    }

    private static class PartnerAdapter extends SimpleAdapter<User> {
        private int mType;
        private int mMemberType;
        public PartnerAdapter(int type, int memberType) {
            mType = type;
            mMemberType = memberType;
        }

        /**
         * Outside mode 99 every row gets view_item_mypartner; in mode 99 the row's memberType
         * decides, using the same test as the click handler.
         */
        @Override
        protected int getLayoutId(int position) {
             User u = (User) getDataList().get(position);
             int type = u.memberType + 1;
             if(mType == 99 && type <= mMemberType) return R.layout.view_item_mypartner_update;
             else return R.layout.view_item_mypartner;
        }
    }
}
