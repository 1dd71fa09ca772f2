/*
 * Opens the image picker's grid screen for a result after asking at runtime for storage and camera
 * permissions. The public entry points all lead into one private method. That method configures
 * the shared picker singleton for either multi-select or single square-crop mode, then starts the
 * grid activity with a request code. The calling activity receives the chosen images in
 * onActivityResult under that code, which is CHOOSE_IMAGE unless a caller passes its own.
 */
package com.valvitor.mjy.utils.imageLoader;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valvitor.mjy.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

public class ImagePickerUtils {
    /**
     * Request code used for the picker result whenever a caller supplies none.
     */
    public static final int CHOOSE_IMAGE = 300;

    public static void chooseSingle(Activity activity) {
        choose(activity, 1, false);
    }

    public static void chooseSingle(Activity activity, int requestCode) {
        choose(activity, 1, false, requestCode);
    }

    public static void chooseImage(Activity activity, int count, boolean crop) {
        choose(activity, count, crop);
    }

    public static void cropImage(Activity activity) {
        chooseImage(activity, 1, true);
    }

    private static void choose(Activity activity, int count, boolean crop) {
        choose(activity, count, crop, CHOOSE_IMAGE);
    }

    private static void choose(Activity activity, int count, boolean crop, int act) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new BlockingBaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // The picker is one shared instance, so the loader, multi mode and crop
                        // are set again on every call to keep a previous call's choices from
                        // carrying over.
                        ImagePicker imagePicker = ImagePicker.getInstance();
                        GideImageLoader imageLoader = new GideImageLoader();
                        imagePicker.setImageLoader(imageLoader);
                        // A count of 0 or 1 takes the single-image branch; above 1, count becomes
                        // the selection limit and crop is applied as given.
                        if (count > 1) {
                            imagePicker.setMultiMode(true);
                            imagePicker.setSelectLimit(count);
                            imagePicker.setCrop(crop);
                        } else {
                            imagePicker.setCrop(crop);
                            imagePicker.setMultiMode(false);
                            // The crop box is a square five-sixths of the screen width, used for
                            // the focus frame and the saved output alike; for example, a 1080 px
                            // screen gives 1080 - 180 = 900.
                            final int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
                            final int cropWidth = screenWidth - screenWidth / 6;
                            imagePicker.setStyle(CropImageView.Style.RECTANGLE);
                            imagePicker.setSaveRectangle(true);
                            imagePicker.setFocusWidth(cropWidth);
                            imagePicker.setFocusHeight(cropWidth);
                            imagePicker.setOutPutX(cropWidth);
                            imagePicker.setOutPutY(cropWidth);
                        }
                        imagePicker.setShowCamera(false);  //不显示拍照按钮
                        Intent intent = new Intent(activity, ImageGridActivity.class);
                        // The request code given here is the one the activity's onActivityResult
                        // receives with the picked images.
                        activity.startActivityForResult(intent, act);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(activity, "没有权限");
                    }
                });
    }
}
