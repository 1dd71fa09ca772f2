/*
 * Paged, searchable list of the users returned by getInviteUsers, built on ListActivity<User>.
 * onCreateContentView creates the search state, lets the base class build the content, wires the
 * adapter and row clicks, then reloads. Each page request sends the next page number and the
 * current search text. Tapping a row opens MySuperiorActivity in MY_INVITED mode with that user.
 */
package com.valvitor.mjy.ui.activities.sell;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.databinding.ViewSearchbarWhiteBinding;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.ui.activities.list.ListActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.viewmodel.DataFactory;
import com.valvitor.mjy.viewmodel.StringDataHandler;

import java.util.List;

/**
 * 我的邀请
 */
public class MyInvitedActivity extends ListActivity<User> {
    /**
     * Search-bar state, created in onCreateContentView before super is called. onCreateTopView
     * binds it and onRequestData reads data.str, so both must run after it is set.
     */
    private StringDataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "我的邀请";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        data = DataFactory.create(savedInstanceState, StringDataHandler.class);
        super.onCreateContentView(container, savedInstanceState);
        this.initView();
        this.reload();
    }

    private void initView() {
        final InviteAdapter adapter = new InviteAdapter();
        this.setAdapter(adapter);

        final ListView listView = this.getListView();
        listView.setDivider(ContextCompat.getDrawable(this, R.color.line_color));
        // The divider is half a density unit in pixels, truncated. At density 3.0 this gives 1 px,
        // and at 1.0 it gives 0.
        listView.setDividerHeight((int) (getResources().getDisplayMetrics().density * 0.5));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                  // The position is used directly as the adapter index. The User travels under
                  // DATA_USER, which MySuperiorActivity reads back with getSerializableExtra.
                  User user = (User) adapter.getItem(position);
                  Intent intent = new Intent(view.getContext(), MySuperiorActivity.class);
                  intent.putExtra("DATA_USER", user);
                  intent.putExtra(MySuperiorActivity.EXTRAS_TYPE, MySuperiorActivity.MY_INVITED);
                  startActivity(intent);
            }
        });
    }

    @Override
    protected void onRequestData() {
        // The keyword is read at request time, so every page uses whatever the search field holds
        // at that moment.
        int nextPage = this.nextPage();
        String keyword = data.str.get();
        ApiManager.buildApi(this).getInviteUsers(nextPage, keyword).enqueue( this.<List<User>>getCallback() );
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

    private static class InviteAdapter extends SimpleAdapter<User> {

        @Override
        protected int getLayoutId(int position) {
            // Every row uses the same layout regardless of position.
            return R.layout.view_item_myinvite;
        }
    }

}
