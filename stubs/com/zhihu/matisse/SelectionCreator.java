/*
 * Stand-in for Matisse's SelectionCreator, which no registry serves: the settings of one
 * selection. The gallery stand-in offers no camera and numbers nothing, so captureStrategy and
 * countable change nothing.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public final class SelectionCreator {
    /** The selection the open MatisseActivity serves. */
    static SelectionCreator current;

    private final Activity activity;
    Set<MimeType> mimeTypes;
    /**
     * 0 keeps the activity's own theme; Matisse defaults to its Zhihu style.
     */
    int theme;
    int maxSelectable = 1;
    ImageEngine imageEngine;

    SelectionCreator(Activity activity) {
        this.activity = activity;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator theme(int theme) {
        this.theme = theme;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // No check here; Matisse throws IllegalArgumentException when maxSelectable is below one.
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public void forResult(int requestCode) {
        current = this;
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
