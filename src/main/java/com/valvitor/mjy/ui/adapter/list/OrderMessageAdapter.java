/*
 * Renders order-notification rows with BaseQuickAdapter. The message type given at construction
 * picks one title and message for every row. Each row also shows the order code, buyer and
 * creation date from its orderMain.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderMessageListModel;

import java.util.List;

public class OrderMessageAdapter extends BaseQuickAdapter<OrderMessageListModel.DatasEntity, BaseViewHolder> {

    /**
     * Message type fixed once per adapter; only 41, 42 and 44 produce text.
     */
    private int mType;

    public OrderMessageAdapter(@Nullable List<OrderMessageListModel.DatasEntity> data, int type) {
        super(R.layout.item_message_order, data);
        mType = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, final OrderMessageListModel.DatasEntity item) {
        String title = "";
        String content = "";
        switch (mType) {
            case 41:
                title = "待收款";
                // Multiplying by 1.0F forces fractional division, so a totalMoney of 12345 formats
                // as 123.45.
                content = String.format("恭喜您，您有一张 %.2f 元的订单等待收款，请确认收款，祝您财源滚滚！",(item.orderMain.totalMoney * 1.0F / 100));
                // The date view is hidden only for types 41 and 42.
                helper.setVisible(R.id.tvDate, false);
                break;
            case 42:
                title = "待发货";
                content = String.format("您好，您有一张 %.2f 元的订单等待发货，快去发货吧！",(item.orderMain.totalMoney * 1.0F / 100));
                helper.setVisible(R.id.tvDate, false);
                break;
            case 44:
                title = "已发货";
                content = "您好，您的宝贝已经发货了，请留意物流信息！";
                break;
            // Any other type leaves title and content as empty strings.
            default:
                break;
        }

        helper.setText(R.id.tvTitle, title);
        helper.setText(R.id.tvDate, item.orderMain.createDate);
        helper.setText(R.id.tvContent, content);
        helper.setText(R.id.tvCode, "订单编号: " + item.orderMain.orderCode);
        helper.setText(R.id.tvUser, "下单用户: " + item.orderMain.buyerMemberName);
        helper.setText(R.id.tvMoney, "下单时间: " + item.orderMain.createDate);


    }
}
