/*
 * Publishes a caption with chosen images or one video. The Uris from KEY_EXTROS are shown in a
 * grid. Tapping the title's right button copies each Uri to a cache file and uploads the files one
 * after another with uploadImageNew on an IO thread, collecting the returned addresses in order.
 * The request body is then sent to publishInfo, and success finishes the screen.
 */
package com.valvitor.mjy.ui.activities.publish;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.Image;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.activities.community.GalleryAdapter;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发表：选好的图片（最多 9 张）或一个视频（KEY_EXTROS 里的 Uri，KEY_IS_VIDEO）加配文；
 * 依次上传后 publishInfo。
 */
public class PublishPicActivity extends BasicActivity {
    /**
     * A relative path handed to publishInfo along with the body.
     */
    private static final String PUBLISH_URL = "materialLibrary/addMyMaterialLibrary";

    private EditText mContentEt;
    private ArrayList<Uri> mUris;
    private boolean mIsVideo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_publish_pic;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // The Uri list extra must be present, because the loop below and publish() iterate it.
        mUris = getIntent().getParcelableArrayListExtra(Constants.KEY_EXTROS);
        mIsVideo = getIntent().getBooleanExtra(Constants.KEY_IS_VIDEO, false);
        mContentEt = findViewById(R.id.etContent);
        ArrayList<String> paths = new ArrayList<>();
        // The grid adapter receives the string form of each Uri.
        for (Uri uri : mUris) {
            paths.add(uri.toString());
        }
        ((GridView) findViewById(R.id.gvImage)).setAdapter(new GalleryAdapter(this, paths));
    }

    @Override
    protected void initListener() {
        super.initListener();
        ((TitleView) findViewById(R.id.titleView)).setRightCilckListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    private void publish() {
        final String content = mContentEt.getText().toString().trim();
        // Publishing is blocked only when both are empty; a caption with no media still goes
        // through, with an empty address list.
        if (content.isEmpty() && mUris.isEmpty()) {
            showToast("请输入内容");
            return;
        }
        showLoading();
        // concatMap subscribes to one upload at a time, so the addresses come back in the same
        // order as mUris.
        Observable.fromIterable(mUris)
                .concatMap(new Function<Uri, ObservableSource<Result<Image>>>() {
                    @Override
                    public ObservableSource<Result<Image>> apply(Uri uri) throws Exception {
                        // This copy runs on the IO scheduler because of subscribeOn below.
                        File file = copyToCache(uri);
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                        // Every upload sends the fixed version value "1.0" along with the file
                        // part named "file".
                        RequestBody version = RequestBody.create(MediaType.parse("multipart/form-data"), "1.0");
                        return ApiManager.buildApi(mActivity).uploadImageNew(version, part);
                    }
                })
                .map(new Function<Result<Image>, String>() {
                    @Override
                    public String apply(Result<Image> result) throws Exception {
                        // A failed result is turned into an IOException, which stops the remaining
                        // uploads and goes to the error consumer, so nothing is published.
                        if (!result.isSuccess()) {
                            throw new IOException(result.getMessage());
                        }
                        return result.getData().imgUrl;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    // toList emits once, after every upload has finished; with no Uris it emits an
                    // empty list straight away.
                    @Override
                    public void accept(List<String> urls) throws Exception {
                        requestPublish(content, urls);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Loading is hidden here only on failure; on success, requestPublish's
                        // callbacks hide it.
                        hideLoading();
                        showToast("上传失败：" + throwable.getMessage());
                    }
                });
    }

    /**
     * 选中的是 content:// Uri，先复制成文件再上传
     */
    private File copyToCache(Uri uri) throws IOException {
        // The file name uses the current milliseconds, and the extension follows mIsVideo: .mp4
        // for video, .jpg otherwise.
        File file = new File(getCacheDir(), "publish_" + System.currentTimeMillis() + (mIsVideo ? ".mp4" : ".jpg"));
        // try-with-resources closes both streams, even when the copy throws.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private void requestPublish(String content, List<String> urls) {
        PublishInfoBody body = new PublishInfoBody();
        body.content = content;
        // 2 marks a video and 1 marks images, matching the field's own comment.
        body.type = mIsVideo ? 2 : 1;
        if (mIsVideo) {
            // Only the first address is used as the video; an empty list gives null.
            body.videoUrl = urls.isEmpty() ? null : urls.get(0);
        } else {
            body.images = urls;
        }
        ApiManager.buildApi(this).publishInfo(PUBLISH_URL, body).enqueue(new MyCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                hideLoading();
                showToast("发表成功");
                finish();
            }

            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }
        });
    }
}
