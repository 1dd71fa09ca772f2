/*
 * Builds a fixed list of four channel entries at construction from paired title and icon arrays.
 * Each entry points at MainActivity and is shown with view_item_setting.
 */
package com.valvitor.mjy.ui.adapter.list;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Setting;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;

public class ChannelAdapter extends SimpleAdapter<Setting> {

    public ChannelAdapter() {
        super();
        init();
    }

    private void init() {
        String[] list = {"团队频道", "暨北频道", "投诉建议", "系统通知"};
        int[] icons = {
                R.drawable.ic_team,
                R.drawable.ic_jibei,
                R.drawable.ic_complaint_blue,
                R.drawable.ic_notification_channel
        };
        // Titles and icons are read at the same index, so both arrays must have the same length.
        for (int i = 0; i < list.length; i++) {
            Setting item = new Setting();
            item.title = list[i];
            item.drawable = icons[i];
            item.clazz = MainActivity.class;
            getDataList().add(item);
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.view_item_setting;
    }
}
