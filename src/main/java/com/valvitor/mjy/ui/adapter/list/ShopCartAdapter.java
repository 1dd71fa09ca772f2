/*
 * Backs an expandable shopping-cart list whose group and child rows are inflated through data
 * binding from two layouts, while also holding a list for the DataManager.DataSource contract. The
 * layout inflater is created lazily from the parent's context the first time a group view is
 * built, and child views reuse that same inflater, so a group view must be produced before any
 * child view. Row counts and row objects are fixed values that do not depend on the stored list.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewChildShopcartBinding;
import com.valvitor.mjy.databinding.ViewGroupShopcartBinding;
import com.valvitor.mjy.manager.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车Adapter
 */

public class ShopCartAdapter<T> extends BaseExpandableListAdapter implements DataManager.DataSource<T> {
    /**
     * Created when the first group view is built and then shared by child views; null until then.
     */
    private LayoutInflater inflater;
    private List<T> datalist = new ArrayList<>();

    @Override
    public int getGroupCount() {
        return 6;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 15;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return new Object();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return new Object();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row that already holds the inflated group layout,
        // so it is returned as is with no rebinding.
        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            ViewGroupShopcartBinding groupShopcartBinding = DataBindingUtil.inflate(inflater, R.layout.view_group_shopcart, parent, false);
            convertView = groupShopcartBinding.getRoot();
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Uses the inflater set in getGroupView, which is still null if no group view has been
            // built yet.
            ViewChildShopcartBinding childShopcartBinding = DataBindingUtil.inflate(inflater, R.layout.view_child_shopcart, parent, false);
            convertView = childShopcartBinding.getRoot();
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    @Override
    public void appendToDataList(List<T> list) {
    }

    @Override
    public void setDataList(List<T> list) {
        // Stores the caller's list reference rather than a copy, so later changes to that list
        // show through getDataList.
        this.datalist = list;
    }

    @Override
    public List<T> getDataList() {
        return datalist;
    }

    @Override
    public int getChildTypeCount() {
        return super.getChildTypeCount();
    }

    @Override
    public void notifyDataChange() {
        // Invalidates rather than only signalling a change, so the list view treats its current
        // data as no longer valid.
        notifyDataSetInvalidated();
    }
}
