/*
 * Shows one spec name above a horizontally scrolling row of value chips, with at most one chip
 * selected. The selection is mSelected, an index into mData, or -1 for none. setData rebuilds the
 * chips and clears the selection. A click selects at once, then asks the listener and rolls back
 * to the previous index if it returns false. setSelected picks a chip from a set of value ids, and
 * getName and getSelectedId read the current choice.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.SpuDetail;
import com.valvitor.mjy.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 一个规格（如颜色）和它的可选值，单选。
 */
public class PropertyView extends LinearLayout {

    public interface OnItemSelectedListener {
        /** 返回 false 时撤销这次选择 */
        boolean onItemSelected(View view, SpuDetail.PropertyValue data, int index);
    }

    private final TextView mNameTv;
    private final LinearLayout mValues;
    /**
     * Index-aligned with the chips in mValues; mSelected indexes both.
     */
    private List<SpuDetail.PropertyValue> mData = new ArrayList<>();
    private int mSelected = -1;
    private OnItemSelectedListener mListener;

    public PropertyView(Context context) {
        this(context, null);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = ConvertUtil.dip2px(10);
        mNameTv = new TextView(context);
        mNameTv.setPadding(0, padding, 0, padding);
        addView(mNameTv);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        mValues = new LinearLayout(context);
        scroll.addView(mValues);
        addView(scroll);
    }

    public void setData(SpuDetail.Property property) {
        mNameTv.setText(property.propertyName);
        // A null value list becomes an empty one, so the getters and setSelected never see null.
        mData = property.propertyValues == null ? new ArrayList<SpuDetail.PropertyValue>() : property.propertyValues;
        mValues.removeAllViews();
        int padding = ConvertUtil.dip2px(8);
        for (int i = 0; i < mData.size(); i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(mData.get(i).propertyValue);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old index is saved first so a refused choice can be undone. select runs
                    // before the callback, so the listener already sees the new choice through
                    // getSelectedId.
                    int old = mSelected;
                    select(index);
                    if (mListener != null && !mListener.onItemSelected(v, mData.get(index), index)) {
                        select(old);
                    }
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = padding;
            mValues.addView(item, params);
        }
        // New data starts with no selection, so an index from earlier data can't point past the
        // new list.
        select(-1);
    }

    /** 选中 ids 里出现的那个值 */
    public void setSelected(LinkedHashSet<String> ids) {
        int found = -1;
        // The first match in list order wins, and null ids or no match clear the selection; e.g.
        // values [red, blue] with ids holding blue's id selects index 1.
        for (int i = 0; ids != null && i < mData.size(); i++) {
            if (ids.contains(mData.get(i).propertyValueId)) {
                found = i;
                break;
            }
        }
        select(found);
    }

    private void select(int index) {
        mSelected = index;
        // Restyles every chip on each call, so only the chip at index is highlighted; -1 resets
        // them all.
        int red = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        for (int i = 0; i < mValues.getChildCount(); i++) {
            TextView item = (TextView) mValues.getChildAt(i);
            boolean selected = i == index;
            item.setSelected(selected);
            item.setTextColor(selected ? red : Color.parseColor("#333333"));
            // Each chip gets its own border drawable, since selected and plain chips need
            // different stroke colors.
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(ConvertUtil.dip2px(4));
            border.setStroke(ConvertUtil.dip2px(1), selected ? red : Color.parseColor("#CCCCCC"));
            item.setBackground(border);
        }
    }

    /** 选中值的名称，没选时为 "" */
    public String getName() {
        // Safe to index because setData and select keep mSelected within mData or at -1.
        return mSelected < 0 ? "" : mData.get(mSelected).propertyValue;
    }

    /** 选中值的 id，没选时为 "" */
    public String getSelectedId() {
        return mSelected < 0 ? "" : mData.get(mSelected).propertyValueId;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }
}
