/*
 * Lists SelectPresentItem rows in a RecyclerView inside an AlertDialog and lets the user pick one
 * through CheckPresentAdapter. A tap selects a row only when its type is TYPE_ITEM, so rows of
 * other types cannot be chosen. OK hands the adapter's current selection to onClickPositive and
 * leaves the dialog open.
 */
package com.valvitor.mjy.ui.component.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.model.CheckAndGetPresent;
import com.valvitor.mjy.model.SelectPresentItem;
import com.valvitor.mjy.ui.adapter.list.CheckPresentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择赠品：活动标题下列出赠品，单选。没选赠品时确定传入 null。确定按钮不会自动关闭对话框。
 */
public abstract class SelectPresentDialog {
    private final Context mContext;
    /**
     * Starts as an empty list so show works without setList. setList swaps the reference, so call
     * it before show, which builds the adapter from this list.
     */
    private List<SelectPresentItem> mList = new ArrayList<>();

    public SelectPresentDialog(Context context) {
        mContext = context;
    }

    protected abstract void onClickPositive(AlertDialog dialog, CheckAndGetPresent.ProductsEntity selectPresent);

    public void setList(List<SelectPresentItem> list) {
        mList = list;
    }

    public void show() {
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final CheckPresentAdapter adapter = new CheckPresentAdapter(mList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Reads the type from mList; this relies on the adapter holding the same list, so
                // that one position indexes both.
                if (mList.get(position).getItemType() == SelectPresentItem.TYPE_ITEM) {
                    adapter.selectItem(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle("选择赠品")
                .setView(recyclerView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes getSelectItem as it is; this code does no check for a missing selection.
                onClickPositive(dialog, adapter.getSelectItem());
            }
        });
    }
}
