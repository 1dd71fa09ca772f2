/*
 * Base for ListView adapters whose rows are data-binding layouts. getView inflates the layout for
 * the row's view type when there is no row to reuse. Otherwise it takes the binding back from the
 * recycled row, then passes it to onBindData with the item and position. The data list is shared
 * through the DataManager.DataSource methods, and row ids are simply positions.
 */
package com.valvitor.mjy.ui.adapter.simple;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valvitor.mjy.manager.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter whose rows are data-binding layouts; each row gets its item as variable 14
 * (item).
 */
public abstract class SimpleAdapter<T> extends BaseAdapter implements DataManager.DataSource<T> {
    private List<T> dataList = new ArrayList<>();

    /**
     * viewType comes from getItemViewType. A subclass that uses several layouts must also override
     * getViewTypeCount, so ListView only reuses rows that share a layout.
     */
    protected abstract int getLayoutId(int viewType);

    protected void onBindData(ViewDataBinding binding, T item, int position) {
        binding.setVariable(14, item); // item
        binding.executePendingBindings();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView always came from this method, so it carries a binding to fetch
        // back.
        ViewDataBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        getLayoutId(getItemViewType(position)), parent, false)
                : DataBindingUtil.getBinding(convertView);
        onBindData(binding, getItem(position), position);
        return binding.getRoot();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Keeps the given list itself; null means empty.
     */
    @Override
    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
        notifyDataChange();
    }

    @Override
    public void appendToDataList(List<T> list) {
        // list must not be null. When setDataList was given a list, that list itself grows here.
        dataList.addAll(list);
        notifyDataChange();
    }

    @Override
    public void notifyDataChange() {
        notifyDataSetChanged();
    }
}
