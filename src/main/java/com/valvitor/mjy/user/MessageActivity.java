/*
 * Puts MessageFragment into the container that BaseActivity passes to onCreateContentView, and
 * titles the nav bar first.
 */
package com.valvitor.mjy.user;

import android.os.Bundle;
import android.view.ViewGroup;

import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.fragments.tabs.MessageFragment;

/**
 * 消息：放 MessageFragment（公告、系统消息、订单消息及未读数）
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "消息";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        // The fragment is added only on a fresh start, because after a recreation the fragment
        // manager restores the fragment it already holds, and adding it again would stack a second
        // MessageFragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), MessageFragment.instance()).commit();
        }
    }
}
