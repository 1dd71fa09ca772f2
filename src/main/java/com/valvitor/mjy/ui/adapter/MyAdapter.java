/*
 * Supplies image cells for a nine-grid view from a list of URL strings, loading each one with
 * Picasso.
 */
package com.valvitor.mjy.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.wiyi.ninegridview.adapter.DefaultAdapter;

public class MyAdapter extends DefaultAdapter<String> {
    public MyAdapter(Context context, List<String> data) {
        super(context, data);
    }
    @Override
    public View getView(int position, View v) {
        ImageView iv = (ImageView) v;
        // A recycled view is reused as is, and only a missing one gets a new default ImageView.
        if (iv == null) {
            iv = generialDefaultImageView();
        }
        String url = getItem(position);
        // fit and centerCrop scale the image to the cell and crop any overflow.
        Picasso.with(context).load(url).fit().centerCrop().into(iv);
        return iv;
    }
}
