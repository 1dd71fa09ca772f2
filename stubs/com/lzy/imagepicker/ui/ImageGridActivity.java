/*
 * Stand-in for ImagePicker's ImageGridActivity, which no registry serves: the device's gallery.
 * It offers the image files of one folder (system property "imagepicker.dir", else the
 * device's Pictures folder), newest first, in a grid. In single mode a tap answers; in multi mode
 * taps mark up to the select limit and 完成 answers. Matisse's stand-in reuses it.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ImageGridActivity extends Activity implements AdapterView.OnItemClickListener {
    private final List<File> files = new ArrayList<>();
    private final ArrayList<File> chosen = new ArrayList<>();
    private BaseAdapter adapter;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String dir = System.getProperty("imagepicker.dir",
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
        // Files are listed straight from the folder; the library queries MediaStore instead, so
        // its grid offers media from every folder.
        File[] all = new File(dir).listFiles();
        if (all != null) {
            for (File f : all) {
                if (f.isFile() && isWanted(f.getName().toLowerCase(Locale.ROOT))) {
                    files.add(f);
                }
            }
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });

        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView iv = (ImageView) convertView;
                if (iv == null) {
                    iv = new ImageView(ImageGridActivity.this);
                    iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                File f = files.get(position);
                iv.setAlpha(chosen.contains(f) ? 0.4f : 1f);
                display(iv, f, size);
                return iv;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);

        done = new Button(this);
        done.setText("完成");
        done.setVisibility(limit() > 1 ? View.VISIBLE : View.GONE);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!chosen.isEmpty()) {
                    answer(chosen);
                }
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        File f = files.get(position);
        if (limit() <= 1) {
            answer(Collections.singletonList(f));
            return;
        }
        // A tap past the limit is silently ignored here, where the library's grid shows a toast
        // naming the limit.
        if (!chosen.remove(f) && chosen.size() < limit()) {
            chosen.add(f);
        }
        done.setText("完成(" + chosen.size() + "/" + limit() + ")");
        adapter.notifyDataSetChanged();
    }

    protected int limit() {
        ImagePicker picker = ImagePicker.getInstance();
        return picker.isMultiMode() ? picker.getSelectLimit() : 1;
    }

    /** name is lower case. */
    protected boolean isWanted(String name) {
        return name.matches(".*\\.(jpe?g|png|gif|bmp|webp)");
    }

    protected void display(ImageView iv, File f, int size) {
        ImagePicker.getInstance().getImageLoader().displayImage(this, f.getPath(), iv, size, size);
    }

    protected void answer(List<File> picked) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File f : picked) {
            ImageItem item = new ImageItem();
            item.path = f.getPath();
            items.add(item);
        }
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }
}
