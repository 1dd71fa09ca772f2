/*
 * Shows one moment with its images, likes and comments, and lets the user like or unlike it, add a
 * comment and share it. The Moment and Author arrive as intent extras. initData stores them in the
 * DataHandler and requests the full MomentDetail by topic id, and the response fills the header
 * binding, the like view and the comment adapter. The DataHandler is shared by the activity
 * layout, the header layout and the request callbacks. data.detail stays null until the first
 * response, so actions that read it need that load to finish. Adding or removing a like patches
 * the loaded detail locally, while adding a comment reloads the whole detail.
 */
package com.valvitor.mjy.ui.activities.moments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.utils.ToastUtils;
import com.esafirm.rxdownloader.RxDownloader;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityMomentDetailBinding;
import com.valvitor.mjy.databinding.ViewHeaderMomentDetailBinding;
import com.valvitor.mjy.model.Author;
import com.valvitor.mjy.model.Like;
import com.valvitor.mjy.model.MaterialVideoModule;
import com.valvitor.mjy.model.Moment;
import com.valvitor.mjy.model.MomentDetail;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.MyWebViewActivity;
import com.valvitor.mjy.ui.activities.preview.ImagePreviewActivity;
import com.valvitor.mjy.ui.adapter.MyAdapter;
import com.valvitor.mjy.ui.adapter.list.MomentCommentAdapter;
import com.valvitor.mjy.utils.ShareUtils;
import com.valvitor.mjy.viewmodel.DataFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.wiyi.ninegridview.NineGridView;

import retrofit2.Response;

/**
 * 朋友圈详情页面
 */
public class MomentDetailActivity extends BaseActivity {

    /**
     * Holds the comment rows shown under the header; each detail load appends to its list.
     */
    private MomentCommentAdapter adapter = new MomentCommentAdapter();
    private ClickHandler clickHandler = new ClickHandler();
    /**
     * Created in createHeaderView during init, before the first request starts, so the request
     * callbacks can bind to it.
     */
    ViewHeaderMomentDetailBinding headerBinding;

    /**
     * Screen state obtained from DataFactory with the saved instance state; both layouts bind to
     * it.
     */
    private DataHandler data;

    private ActivityMomentDetailBinding binding;
    /**
     * Downloads the images for sharing; it is created after super.onCreate.
     */
    private RxDownloader mRxDownload;

    /**
     * Set only when a loaded topic has images.
     */
    private MyAdapter mMyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setClickOutsideHideKeyboard(false);
        // data is assigned before super.onCreate, and onCreateContentView binds it, so it has to
        // exist by the time that callback runs.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        getNavBar().title = "详情";
        getNavBar().setRightText("分享");
        super.onCreate(savedInstanceState);

        mRxDownload = new RxDownloader(this);
    }

    @Override
    protected void onCreateContentView(ViewGroup contentView, Bundle savedInstanceState) {
        // The argument true attaches the inflated layout to contentView directly.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_moment_detail, contentView, true);
        binding.setClickHandler(clickHandler);
        binding.setData(data);
        init(binding);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any loading indicator left showing each time the activity resumes, including one
        // raised by a share in onClickRightButton.
        hideLoading();
    }

    private void init(ActivityMomentDetailBinding binding) {
        // Header and footer are added before setAdapter, the order ListView requires on older
        // platform versions, and passing false makes them unselectable.
        binding.lvList.addHeaderView(createHeaderView(binding.lvList), null, false);
        binding.lvList.addFooterView(createFooterView(binding.lvList), null, false);
        binding.lvList.setAdapter(adapter);
        initData();
    }

    private void initData() {
        // The MOMENT extra must be present, because its topicId is dereferenced right away; the
        // intent values replace whatever the DataHandler held.
        Moment moment = (Moment) getIntent().getSerializableExtra("MOMENT");
        data.moment = moment;
        data.author = (Author) getIntent().getSerializableExtra("AUTHOR");
        requestMomentDetail(moment.topicId);
    }

    private View createHeaderView(ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_moment_detail, parent, false);
        headerBinding.setClickHandler(clickHandler);
        // A tap on a grid image opens the preview at that image's index.
        headerBinding.gallery.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            @Override
            public void onImageCilcked(int position, View view) {
                toPreview(position);
            }
        });
        return headerBinding.getRoot();
    }

    private void toPreview(int position) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        // Reads data.detail, which is non-null here because the gallery only gets images after the
        // detail response.
        intent.putExtra("MULTI_IMAGES", data.detail.groupTopic.images);
        intent.putExtra("POSITION", position);
        startActivity(intent);
    }

    private View createFooterView(ViewGroup parent) {
        return LayoutInflater.from(this).inflate(R.layout.view_line_10dp_white, parent, false);
    }

    private void requestMomentDetail(String topicId) {
        // Each request shows the loading indicator, and each callback hides it before checking the
        // result for an error.
        showLoading();
        ApiManager.buildApi(this)
            .getGroupTopicDetail(topicId)
            .enqueue(new Callback<Result<MomentDetail>>() {
                @Override
                public void onSuccess(Response<?> response, Result<MomentDetail> result) {
                    hideLoading();
                    if (hasError(result)) {
                        return;
                    }
                    // The two flags are copied out of the detail into observable fields, so the
                    // bound views update when like or unlike later change them.
                    data.detail = result.data;
                    data.isLike.set(data.detail.isLike());
                    data.hasComment.set(data.detail.hasComment());
                    // executePendingBindings applies the new data at once instead of on the next
                    // frame, before the gallery and like view are set by hand below.
                    headerBinding.setData(data);
                    headerBinding.executePendingBindings();
                    // The gallery adapter is only created when the topic has images; otherwise the
                    // gallery keeps whatever adapter it had.
                    if (result.data.groupTopic.hasImage()) {
                        mMyAdapter = new MyAdapter(getApplicationContext(), result.data.groupTopic.images);
                        headerBinding.gallery.setAdapter(mMyAdapter);
                    }
                    headerBinding.likeView.setData(result.data.likes);
                    // A null or empty comment list adds nothing, but notifyDataSetChanged still
                    // runs so the list redraws.
                    if (result.data.comments != null && result.data.comments.size() > 0) {
                        adapter.getDataList().addAll(result.data.comments);
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(ApiError e) {
                    hideLoading();
                    showError(e);
                }
            });
    }

    private void toWeb(String url, String title) {
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtra("link", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    private void toLikeList(String topicId) {
        Intent intent = new Intent(this, LikeActivity.class);
        intent.putExtra("TOPICID", topicId);
        startActivity(intent);
    }

    private void requestAddLike(String topicId) {
        showLoading();
        ApiManager.buildApi(this)
            .addGroupTopicLike(topicId)
            .enqueue(new Callback<Result<Like>>() {
                @Override
                public void onSuccess(Response<?> response, Result<Like> result) {
                    hideLoading();
                    if (hasError(result)) {
                        return;
                    }
                    showToast(result.message);
                    // The new Like goes to index 0 so it shows first, and the detail is patched
                    // locally instead of reloaded.
                    data.detail.likes.add(0, result.data);
                    data.isLike.set(true);
                    headerBinding.likeView.setData(data.detail.likes);
                }

                @Override
                public void onFailure(ApiError e) {
                    hideLoading();
                    showError(e);
                }
            });
    }

    private void requestRemoveLike(String topicId, Like like) {
        showLoading();
        ApiManager.buildApi(this)
            .cancelGroupTopicLike(topicId, like.likeId)
            .enqueue(new Callback<Result<Object>>() {
                @Override
                public void onSuccess(Response<?> response, Result<Object> result) {
                    hideLoading();
                    if (hasError(result)) {
                        return;
                    }
                    showToast(result.message);
                    // List.remove(Object) drops the first element equal to the Like passed in,
                    // which came from data.detail.getLike().
                    data.detail.likes.remove(like);
                    headerBinding.likeView.setData(data.detail.likes);
                    data.isLike.set(false);
                }

                @Override
                public void onFailure(ApiError e) {
                    hideLoading();
                    showError(e);
                }
            });
    }

    private void requestAddComment(String comment, final String topicId) {
        showLoading();
        ApiManager.buildApi(this)
            .addGroupTopicComment(topicId, comment)
            .enqueue(new Callback<Result<MaterialVideoModule.CommentModule>>() {
                @Override
                public void onSuccess(Response<?> response, Result<MaterialVideoModule.CommentModule> result) {
                    hideLoading();
                    if (hasError(result)) {
                        return;
                    }
                    // Resets the comment text held in data to empty once the server accepts the
                    // comment.
                    data.comment.set("");
                    // The detail load appends its comments, so the list is emptied before it.
                    adapter.getDataList().clear();
                    requestMomentDetail(topicId);
                }

                @Override
                public void onFailure(ApiError e) {
                    hideLoading();
                    showError(e);
                }
            });
    }

    @Override
    public void onClickRightButton(View button) {
        super.onClickRightButton(button);
        // The share button depends on data.detail, so it does nothing until the detail has loaded;
        // only topic types 3 and 1 share, and other types leave the loading indicator up.
        if (data.detail == null) {
            return;
        }
        showLoading();
        final Moment moment = data.detail.groupTopic;
        // Type 3 copies the text to the clipboard and shares a link, while type 1 downloads every
        // image and shares the files with the text.
        switch (moment.topicType){
            case 3:
                putTextIntoClip(this,moment.content);
                ShareUtils.shareMonenLink(this,moment.linkTitle,moment.content,moment.linkImage,moment.linkUrl);
                break;
            case 1:
                shareImage(moment.content,moment.images);
                break;
        }
    }

    private void shareImage(final String content, ArrayList<String> images) {

        Observable
                .fromIterable(images)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String url) throws Exception {
                        // The file name is the text after the last slash, so ".../photos/b.jpg"
                        // gives "b.jpg"; a URL without a slash keeps its whole text, since
                        // lastIndexOf returns -1 and the substring starts at 0.
                        String name = url.substring(url.lastIndexOf("/") + 1);
                        return mRxDownload.download(url, name, false);
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) throws Exception {
                        // The share receives the files at the paths the downloader emits.
                        ArrayList<File> files = new ArrayList<>();
                        for (String path : list) {
                            files.add(new File(path));
                        }
                        ShareUtils.shareMultiplePictureToTimeLine(MomentDetailActivity.this, content, files);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed download ends the whole share and only hides the loading
                        // indicator.
                        hideLoading();
                    }
                });
    }

    private void putTextIntoClip(Context context,String text){
        // The toast is shown before the copy, and the ClipData label is fixed text, not the
        // content.
        ToastUtils.showLongToast("已将内容复制到粘贴板，如有需要，请在微信长按粘贴使用");
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("样例商城", text);
        clip.setPrimaryClip(clipData);
    }

    /**
     * Renders a view into a new Bitmap through its drawing cache; the copy made by createBitmap
     * outlives the cache, which is destroyed afterwards.
     */
    private Bitmap getViewBitmap(View view) {
        view.clearFocus();
        view.setPressed(false);
        // Caching is forced on and the background color is cleared to 0 while drawing, and both
        // settings are saved so they can be restored after the copy.
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);
        // A cache built with a non-zero background color is discarded first, so the rebuilt one
        // uses the cleared color.
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        // getDrawingCache gives null when the cache could not be built, and null is returned then.
        if (cacheBitmap == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    private void showKeyboard() {
        binding.etContent.requestFocus();
        // Focus is requested at once and the soft keyboard 100 ms later, posted on a Handler for
        // the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getInputMethodManager().showSoftInput(binding.etContent, 0);
            }
        }, 100);
    }

    /**
     * Event handlers for the layouts; both bindings receive this one instance.
     */
    public class ClickHandler {
        public void onClickLike(View view, Moment moment) {
            // Needs data.detail loaded: a non-null Like is cancelled by its id, while null sends
            // an add request.
            Like like = data.detail.getLike();
            if (like == null) {
                requestAddLike(moment.topicId);
            } else {
                requestRemoveLike(moment.topicId, like);
            }
        }

        public void onClickComment(View view, Moment moment) {
            showKeyboard();
        }

        public void onClickLikeList(View view) {
            // Uses the topic id of the Moment from the intent, not that of the loaded detail.
            toLikeList(data.moment.topicId);
        }

        public void onClickLink(View view) {
            toWeb(data.detail.groupTopic.linkUrl, data.detail.groupTopic.linkTitle);
        }

        public void onClickAddComment(View view) {
            // Leading and trailing spaces are trimmed, so input of only spaces counts as empty and
            // shows a toast instead of sending.
            String comment = data.comment.get().trim();
            if (TextUtils.isEmpty(comment)) {
                showToast("请输入评论内容");
                return;
            }
            requestAddComment(comment, data.moment.topicId);
        }
    }

    /**
     * Parceler handles these public fields through the generated wrapper, in the field order that
     * wrapper writes and reads.
     */
    @Parcel
    public static class DataHandler {

        public Moment moment;
        public Author author;
        public MomentDetail detail;
        /**
         * The observable fields start non-null, so bindings and requestMomentDetail can call set
         * and get on them without a null check.
         */
        public ObservableField<String> comment = new ObservableField<>("");
        public ObservableField<Boolean> isLike = new ObservableField<>(false);
        public ObservableField<Boolean> hasComment = new ObservableField<>(false);
    }
}
