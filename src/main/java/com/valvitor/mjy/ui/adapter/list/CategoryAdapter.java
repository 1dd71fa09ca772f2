/*
 * Shows categories and highlights one row by position. setSelected stores the index and rebinds
 * every row. The index starts at 0, so the first row is highlighted before any call.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewItemCategoryBinding;
import com.valvitor.mjy.model.Category;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;

public class CategoryAdapter extends SimpleAdapter<Category> {

    private int selected;

    public CategoryAdapter() {
        super();
    }

    @Override
    protected void onBindData(ViewDataBinding binding, Category category, int i) {
        // The selection flag is set after the base binding, by comparing this row's position with
        // the stored index.
        super.onBindData(binding, category, i);
        ((ViewItemCategoryBinding) binding).setSelected(selected == i);
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.view_item_category;
    }
}
