/*
 * Feeds a list of order status labels loaded from the order_status_arr string array and marks the
 * chosen label by disabling its text view. setCurrentClick records the chosen index and refreshes
 * the list. getView reuses rows by caching the TextView in the row's tag.
 */
package com.valvitor.mjy.ui.adapter.list.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvitor.mjy.R;

public class OrderStatusAdapter extends BaseAdapter {

    private final Context context;
    private String[] orderStatusArr;
    /**
     * Defaults to 0, so the first label starts disabled before any call to setCurrentClick.
     */
    private int clickPosition;

    public OrderStatusAdapter(Context context) {
        this.context = context;
        orderStatusArr = context.getResources().getStringArray(R.array.order_status_arr);
    }

    @Override
    public int getCount() {
        return orderStatusArr.length;
    }

    @Override
    public Object getItem(int position) {
        return orderStatusArr[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            // Inflated without a parent; the TextView is stored as the tag so recycled rows skip
            // findViewById.
            convertView = View.inflate(context, R.layout.item_order_status, null);
            textView = (TextView) convertView.findViewById(R.id.order_text_tv);
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }

        textView.setText(orderStatusArr[position]);
        // The selected label is disabled and every other label enabled, so the row's styling can
        // tell them apart.
        textView.setEnabled(position != clickPosition);

        return convertView;
    }

    public void setCurrentClick(int position) {
        this.clickPosition = position;
        // Refreshes so every visible row re-evaluates its enabled state.
        notifyDataSetChanged();
    }
}
