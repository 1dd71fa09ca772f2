/*
 * Feeds a grid of picked images given as URL strings, plus a trailing add cell while fewer than
 * the maximum are present and the adapter is not in display-only mode. Each cell loads its URL
 * through Picasso into a Target kept on the view. The view's plain tag records whether the cell
 * shows the add cell or a URL, so a late load does not paint over an add cell. Delete clicks
 * report to the listener and then remove the entry; add clicks only report.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.valvitor.mjy.R;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {
    private ArrayList<String> dataList;
    /**
     * When set, the adapter is display-only: no add cell and no delete buttons.
     */
    private boolean commonView;
    private LayoutInflater inflate;
    private ImageListener listener;
    /**
     * Number of images at which the add cell disappears; 4 unless given to the constructor.
     */
    private int max;
    private int uploadRes = R.drawable.ic_upload_picture;

    public ImageAdapter() {
        dataList = new ArrayList<>();
        max = 4;
    }

    public ImageAdapter(int maxSize) {
        dataList = new ArrayList<>();
        this.max = maxSize;
    }

    public void setUploadRes(int res) {
        uploadRes = res;
    }

    @Override
    public int getCount() {
        int size = dataList.size();
        // Example with max 4: 2 URLs give 3 cells, the third being the add cell; 4 URLs give 4
        // cells and no add cell.
        return size < max && !commonView ? size + 1 : size;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_upload_image_new, null, false);
        }
        ImageView ivDelete = (ImageView) convertView.findViewById(R.id.ivDelete);
        ImageView ivImage = (ImageView) convertView.findViewById(R.id.ivImage);
        // position is captured per bind, so each rebind of a recycled view replaces the listeners
        // with ones for its new position.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener is told before the entry leaves dataList, so it can still read
                    // the URL at that position.
                    listener.onClickDeleteImage(v, position);
                }
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdd(position)) {
                    if (listener != null) {
                        listener.onClickAddImage(v, position);
                    }
                }
            }
        });
        // Resets to the upload icon first, so a recycled view does not keep an old image until its
        // new load arrives.
        ivImage.setImageResource(uploadRes);
        if (isAdd(position)) {
            ivDelete.setVisibility(View.INVISIBLE);
            Log.e("Tag0", "position0:" + ivImage.getTag());
            ivImage.setTag("Add");
        } else {
            String url = (String) getItem(position);
            ivImage.setTag("load");
            loadImage(ivImage, url);
            ivDelete.setVisibility(View.VISIBLE);
            Log.e("Tag1", "position1:" + ivImage.getTag());
            ivImage.setTag(url);
        }
        if (commonView) {
            ivDelete.setVisibility(View.GONE);
        }
        return convertView;
    }

    private void loadImage(ImageView iv, String url) {
        // 70dp in pixels, used for both sides of the resize.
        int width = (int) (70 * iv.getContext().getResources().getDisplayMetrics().density);

        MyTarget target = new MyTarget(iv);
        // Kept as a keyed tag so the view holds a strong reference to the target, which Picasso
        // holds only weakly.
        iv.setTag(R.id.ivImage, target);

        Picasso.with(iv.getContext())
                .load(url)
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default).resize(width, width).centerCrop()//只用来展示
                .into(target);
    }

    private class MyTarget implements Target {
        private ImageView mImageView;

        public MyTarget(ImageView imageView) {
            mImageView = imageView;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // A view recycled into the add cell carries the "Add" tag, so a bitmap arriving for
            // its old URL is dropped.
            if (!"Add".equals(mImageView.getTag())) {
                mImageView.setImageBitmap(bitmap);
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }

    public void setCommImageView(boolean commImageView) {
        this.commonView = commImageView;
    }

    /**
     * True only for the trailing cell at index dataList.size(), and never in display-only mode.
     */
    private boolean isAdd(int position) {
        return (dataList.size() == 0 && position == 0
                || position == dataList.size())
                && !commonView;
    }

    public ArrayList<String> getDataList() {
        return dataList;
    }

    public void setImageListener(ImageListener imageListener) {
        listener = imageListener;
    }

    public interface ImageListener {
        void onClickAddImage(View view, int position);

        void onClickDeleteImage(View view, int position);
    }
}
