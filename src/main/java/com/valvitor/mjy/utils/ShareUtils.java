/*
 * Sends content to WeChat either through the open SDK, as web page cards to a chat or to Moments,
 * or through an explicit share Intent that carries several images at once. The three public link
 * methods differ only in the scene and the fields they pass to shareWeb. shareWeb checks that the
 * app is installed, then builds and sends the request on a new thread.
 */
package com.valvitor.mjy.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.valvitor.mjy.helper.PayHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 微信分享：网页链接发给好友或朋友圈（结果回到 WXEntryActivity），多张图片发朋友圈。
 */
public class ShareUtils {
    /**
     * Thumbnail edge in pixels; the image is cropped to a 100x100 square before it is sent as JPEG
     * bytes.
     */
    private static final int THUMB_SIZE = 100;

    /** 链接发给微信好友 */
    public static void share(Activity activity, String title, String link) {
        // No description or image is passed, so the card shows only the title and the link.
        shareWeb(activity, SendMessageToWX.Req.WXSceneSession, title, null, null, link);
    }

    /** 链接分享到朋友圈 */
    public static void shareMonenLink(Activity activity, String title, String content, String image, String url) {
        shareWeb(activity, SendMessageToWX.Req.WXSceneTimeline, title, content, image, url);
    }

    /** 让用户选择分享给微信好友或朋友圈 */
    public static void showShareDialog(final Activity activity, final String title, final String desc,
                                       final String imageUrl, final String url) {
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(new String[]{"微信好友", "朋友圈"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is friends and item 1 is the timeline, matching the order of the
                        // array above.
                        shareWeb(activity, which == 0 ? SendMessageToWX.Req.WXSceneSession
                                : SendMessageToWX.Req.WXSceneTimeline, title, desc, imageUrl, url);
                    }
                })
                .show();
    }

    /**
     * 多张图片带配文发朋友圈（微信的开放接口只能发单张，这里交给微信的朋友圈分享界面）；
     * 没有装微信时让用户选别的应用。
     */
    public static void shareMultiplePictureToTimeLine(Activity activity, String content, ArrayList<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            // The authority must match a FileProvider declared as the package name plus
            // ".fileprovider", and each file must lie under its configured paths, or getUriForFile
            // throws.
            uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.putExtra("Kdescription", content); // 朋友圈配文
        // Without this read grant, the receiving app cannot read the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        // If the explicit WeChat screen cannot be resolved, the component is cleared and the
        // system chooser opens instead, so startActivity does not throw.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setComponent(null);
            intent = Intent.createChooser(intent, "分享到");
        }
        activity.startActivity(intent);
    }

    private static void shareWeb(final Activity activity, final int scene, final String title, final String desc,
                                 final String imageUrl, final String url) {
        final IWXAPI api = PayHelper.newWxApi(activity);
        // When WeChat is missing, the method returns after a toast, so no thread is started.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(activity, "请先安装微信");
            return;
        }
        // 缩略图要先下载，放到后台线程里
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject page = new WXWebpageObject();
                page.webpageUrl = url;
                WXMediaMessage message = new WXMediaMessage(page);
                message.title = title;
                message.description = desc;
                if (!TextUtils.isEmpty(imageUrl)) {
                    try {
                        // Picasso's get() loads synchronously and may not run on the main thread;
                        // resize followed by centerCrop fills the square without distortion.
                        Bitmap bitmap = Picasso.with(activity).load(imageUrl).resize(THUMB_SIZE, THUMB_SIZE).centerCrop().get();
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        message.thumbData = out.toByteArray();
                    } catch (IOException e) {
                        // 没有缩略图也能分享
                    }
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // A timestamp makes each transaction id distinct from the ones before it.
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = message;
                req.scene = scene;
                api.sendReq(req);
            }
        }).start();
    }
}
