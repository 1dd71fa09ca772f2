/*
 * Lists Comment items in one layout, telling each row's binding whether it is first or last before
 * the base class binds the item itself.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewItemMomentCommentBinding;
import com.valvitor.mjy.model.Comment;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;

public class MomentCommentAdapter extends SimpleAdapter<Comment> {
    @Override
    protected void onBindData(ViewDataBinding binding, Comment item, int i) {
        ViewItemMomentCommentBinding b = (ViewItemMomentCommentBinding) binding;
        // isFirst holds only at index 0.
        b.setIsFirst(i == 0);
        b.setIsLast(i == getCount() - 2);
        super.onBindData(binding, item, i);
    }

    @Override
    protected int getLayoutId(int i) {
        return R.layout.view_item_moment_comment;
    }
}
