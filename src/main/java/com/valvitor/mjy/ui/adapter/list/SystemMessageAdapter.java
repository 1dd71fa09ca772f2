/*
 * Binds system message entries to the item_message_system row, filling in the title, creation date
 * and content text. It then shows or hides a details area and its divider according to the message
 * type. The library base class calls convert for each bound row, so each call sets both visibility
 * states explicitly and a recycled row never keeps the state of an earlier message.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.SystemMessageListModel;

import java.util.List;

/**
 * 系统消息 适配器
 */

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageListModel.DatasEntity, BaseViewHolder> {

    /**
     * The list may be null; it is passed straight to the library base class together with the row
     * layout.
     */
    public SystemMessageAdapter(@Nullable List<SystemMessageListModel.DatasEntity> data) {
        super(R.layout.item_message_system, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageListModel.DatasEntity item) {
        helper.setText(R.id.tvTitle, item.title);
        helper.setText(R.id.tvDate, item.createDate);
        helper.setText(R.id.tvMessage, item.content);
        // Only types 41, 42 and 44 show the details area and its divider line;
        // every other type hides both.
        switch (item.type) {
            case 41:
            case 42:
            case 44:
                helper.getView(R.id.layoutDetails).setVisibility(View.VISIBLE);
                helper.getView(R.id.line).setVisibility(View.VISIBLE);
                break;
            default:
                helper.getView(R.id.layoutDetails).setVisibility(View.GONE);
                helper.getView(R.id.line).setVisibility(View.GONE);
                break;
        }
    }
}
