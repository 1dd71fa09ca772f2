/*
 * Shows each notice entity's title in the tvTitle view of the item_notice layout; the list given
 * to the constructor becomes the adapter's data and may be null.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.NoticeListModel;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeListModel.DatasEntity, BaseViewHolder> {


    public NoticeAdapter(@Nullable List<NoticeListModel.DatasEntity> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListModel.DatasEntity item) {

        helper.setText(R.id.tvTitle,item.title);


    }
}
