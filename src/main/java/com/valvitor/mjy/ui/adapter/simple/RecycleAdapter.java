/*
 * Base for RecyclerView lists whose rows are data-binding layouts. onCreateViewHolder inflates the
 * subclass's layout through DataBindingUtil and keeps only the root view. onBindViewHolder fetches
 * the binding back from that view, sets the row's item as variable 14, and attaches a click
 * listener that reports the position. The data list is reached through the DataManager.DataSource
 * methods, and every change redraws the whole list.
 */
package com.valvitor.mjy.ui.adapter.simple;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.manager.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose items are data-binding layouts; each item gets variable 14 (item).
 */
public abstract class RecycleAdapter<T> extends RecyclerView.Adapter<RecycleAdapter.ViewHolder>
        implements DataManager.DataSource<T> {
    private List<T> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Must name a data-binding layout; otherwise DataBindingUtil.getBinding finds no binding for
     * the row at bind time.
     */
    protected abstract int getLayoutId(int viewType);

    /**
     * Subclasses override this to bind more variables. executePendingBindings applies them at
     * once, so a recycled row never shows its old item for a frame.
     */
    protected void onBindData(ViewDataBinding binding, T item, int position) {
        binding.setVariable(14, item); // item
        binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(viewType), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    /**
     * position is the index in the data list (HFAdapter passes it without the header).
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        onBindData(DataBindingUtil.getBinding(holder.itemView), getItem(position), position);
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(RecycleAdapter.this, v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public void setDataList(List<T> dataList) {
        // A null list becomes a new empty list. Otherwise the caller's list itself is kept, so
        // later appends also add to the caller's list.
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
        // Every change refreshes all rows instead of just the ones that changed.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecycleAdapter<?> adapter, View view, int position);
    }
}
