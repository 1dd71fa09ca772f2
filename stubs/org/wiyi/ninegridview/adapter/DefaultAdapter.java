/*
 * Stand-in for NineGridView's DefaultAdapter, which no registry serves: the items of a
 * NineGridView and the view of each.
 */
package org.wiyi.ninegridview.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public abstract class DefaultAdapter<T> {
    protected Context context;
    private final List<T> data;

    public DefaultAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** A center-cropped ImageView for a cell. */
    public ImageView generialDefaultImageView() {
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return iv;
    }

    public abstract View getView(int position, View convertView);
}
