/*
 * Base for ExpandableListView adapters with one group per data item. Group and child rows are
 * data-binding layouts: getBinding inflates a new one or takes the binding back from a reused row.
 * The subclass fills each row through onBindDataToGroup or onBindDataToChild. The child type picks
 * the child layout and is passed on to binding. The data list is shared through the
 * DataManager.DataSource methods.
 */
package com.valvitor.mjy.ui.adapter.simple;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.valvitor.mjy.manager.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandableListView adapter with one group per data item; group and child rows are data-binding
 * layouts bound by the subclass. Subclasses give getChildrenCount and getChild.
 */
public abstract class SimpleExpandableAdapter<T> extends BaseExpandableListAdapter
        implements DataManager.DataSource<T> {
    private List<T> dataList = new ArrayList<>();
    /**
     * Created lazily from the first parent's context, so getLayoutInflater returns null until the
     * first row has been drawn.
     */
    private LayoutInflater inflater;

    protected abstract int getGroupLayoutId(int groupPosition);

    protected abstract int getChildLayoutId(int groupPosition, int childPosition, int childType);

    protected abstract void onBindDataToGroup(ViewDataBinding binding, int groupPosition, boolean isExpanded);

    protected abstract void onBindDataToChild(ViewDataBinding binding, int groupPosition, int childPosition,
                                              int childType, boolean isLastChild);

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A reused group row keeps its old layout, since groups have one view type by default.
        // getGroupLayoutId should therefore return the same layout for every group.
        ViewDataBinding binding = getBinding(getGroupLayoutId(groupPosition), convertView, parent);
        onBindDataToGroup(binding, groupPosition, isExpanded);
        return binding.getRoot();
    }

    /**
     * Rows are reused by child type, so each type keeps to one layout.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // BaseExpandableListAdapter reports every child as type 0 unless getChildType and
        // getChildTypeCount are overridden together.
        int childType = getChildType(groupPosition, childPosition);
        ViewDataBinding binding = getBinding(getChildLayoutId(groupPosition, childPosition, childType),
                convertView, parent);
        onBindDataToChild(binding, groupPosition, childPosition, childType, isLastChild);
        return binding.getRoot();
    }

    private ViewDataBinding getBinding(int layoutId, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // A reused row returns its existing binding, and layoutId is ignored, so each child type
        // must keep to one layout.
        if (convertView != null) {
            return DataBindingUtil.getBinding(convertView);
        }
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    protected LayoutInflater getLayoutInflater() {
        return inflater;
    }

    /**
     * Always false here; subclasses can override it to return true.
     */
    public boolean isNeedTimer() {
        return false;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are positions, which is why hasStableIds below returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public void setDataList(List<T> dataList) {
        // A null list becomes a new empty list; otherwise the caller's list itself is kept.
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
        notifyDataChange();
    }

    @Override
    public void appendToDataList(List<T> list) {
        // list must not be null, because addAll(null) throws NullPointerException.
        dataList.addAll(list);
        notifyDataChange();
    }

    @Override
    public void notifyDataChange() {
        notifyDataSetChanged();
    }
}
