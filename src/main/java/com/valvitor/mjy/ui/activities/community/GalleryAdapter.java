/*
 * BaseAdapter over a list of image address strings, with one recycled square image view per cell
 * loaded through Glide.
 */
package com.valvitor.mjy.ui.activities.community;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.RectImageView;

import java.util.ArrayList;

/**
 * 图片九宫格（GridView）：每格一张方图，地址可以是网址或本地的 content:// Uri。
 */
public class GalleryAdapter extends BaseAdapter {
    private final Context mContext;
    private final ArrayList<String> mData;

    public GalleryAdapter(Context context, ArrayList<String> data) {
        mContext = context;
        // A null list becomes an empty one, so getCount returns 0 and getData never returns null.
        mData = data == null ? new ArrayList<String>() : data;
    }

    public ArrayList<String> getData() {
        // Returns the adapter's own list, not a copy; GroupAdapter passes it on to the preview
        // screen.
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells arrive as the ImageView made below, so only new cells are built and
        // styled.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new RectImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Runs for recycled views too, replacing the previous cell's image.
        Glide.with(mContext).load(mData.get(position)).placeholder(R.drawable.img_default).into(imageView);
        return imageView;
    }
}
