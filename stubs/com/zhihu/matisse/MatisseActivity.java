/*
 * Stand-in for Matisse's picker activity, which no registry serves: the gallery of ImagePicker's
 * stand-in (one folder, system property "imagepicker.dir"), offering the files of the chosen
 * MimeTypes, up to maxSelectable, and answering RESULT_OK with their file Uris.
 */
package com.zhihu.matisse;

import android.content.Intent;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MatisseActivity extends ImageGridActivity {
    private final SelectionCreator spec = SelectionCreator.current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (spec.theme != 0) {
            setTheme(spec.theme);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int limit() {
        return spec.maxSelectable;
    }

    @Override
    protected boolean isWanted(String name) {
        for (MimeType type : spec.mimeTypes) {
            if (type.matches(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void display(ImageView iv, File f, int size) {
        String name = f.getName().toLowerCase(Locale.ROOT);
        for (MimeType type : MimeType.ofVideo()) {
            if (type.matches(name)) {
                iv.setImageBitmap(ThumbnailUtils.createVideoThumbnail(f.getPath(), MediaStore.Images.Thumbnails.MINI_KIND));
                return;
            }
        }
        spec.imageEngine.loadThumbnail(this, size, iv, Uri.fromFile(f));
    }

    @Override
    protected void answer(List<File> picked) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File f : picked) {
            // Matisse itself answers MediaStore content Uris; these are file Uris, so code that
            // reads them through a ContentResolver meets the file scheme instead.
            uris.add(Uri.fromFile(f));
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris));
        finish();
    }
}
