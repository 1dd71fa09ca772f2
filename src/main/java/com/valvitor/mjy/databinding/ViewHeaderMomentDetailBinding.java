/*
 * Binds the header of a moment detail screen: author avatar and name, post text and time, a
 * nine-grid gallery, a link row, a like count, and like and comment icons. All of it is read from
 * a MomentDetailActivity.DataHandler and wired to a MomentDetailActivity.ClickHandler. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and pushes only the affected values to
 * the views. isLike and hasComment are watched through registration slots 0 and 1, so toggling
 * either refreshes just the like icon or the view in slot 13.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Author;
import com.valvitor.mjy.model.Moment;
import com.valvitor.mjy.model.MomentDetail;

/**
 * Implements the callback Listener so the two fixed click listeners made in the constructor route
 * clicks back into _internalCallbackOnClick with their source ids.
 */
public class ViewHeaderMomentDetailBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id into slots 14 to 17 rather than by tag; they
        // are the four whose tag the constructor leaves untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flLink, 14);
        sViewsWithIds.put(R.id.flMomentGallery, 15);
        sViewsWithIds.put(R.id.rlTime, 16);
        sViewsWithIds.put(R.id.likeView, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout flLike;
    @NonNull
    public final android.widget.FrameLayout flLink;
    @NonNull
    public final android.widget.FrameLayout flMomentGallery;
    @NonNull
    public final org.wiyi.ninegridview.NineGridView gallery;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivComment;
    @NonNull
    public final android.widget.ImageView ivForwardImage;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final com.valvitor.mjy.ui.component.LikeView likeView;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.RelativeLayout rlTime;
    @NonNull
    public final android.widget.TextView tvMomentContent;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.ClickHandler mClickHandler;
    @Nullable
    private com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.DataHandler mData;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickLinkAndroidViewViewOnClickListener;
    /**
     * This and the link listener wrapper above are created on first need in executeBindings, then
     * re-pointed at each new ClickHandler instead of being reallocated.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickLikeListAndroidViewViewOnClickListener;

    public ViewHeaderMomentDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable fields this binding can watch, matching registration
        // slots 0 (isLike) and 1 (hasComment) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Fills 18 view slots, indices 0 to 17, from the inflated tree; each cast below assumes
        // the slot holds that view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.flLike = (android.widget.FrameLayout) bindings[11];
        this.flLike.setTag(null);
        this.flLink = (android.widget.FrameLayout) bindings[14];
        this.flMomentGallery = (android.widget.FrameLayout) bindings[15];
        this.gallery = (org.wiyi.ninegridview.NineGridView) bindings[7];
        this.gallery.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivComment = (android.widget.ImageView) bindings[8];
        this.ivComment.setTag(null);
        this.ivForwardImage = (android.widget.ImageView) bindings[5];
        this.ivForwardImage.setTag(null);
        this.ivLike = (android.widget.ImageView) bindings[9];
        this.ivLike.setTag(null);
        this.likeView = (com.valvitor.mjy.ui.component.LikeView) bindings[17];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlTime = (android.widget.RelativeLayout) bindings[16];
        this.tvMomentContent = (android.widget.TextView) bindings[3];
        this.tvMomentContent.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        // Associates this binding with the root view after the root's own tag was cleared above.
        setRootTag(root);
        // listeners
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell _internalCallbackOnClick whether the click came from the comment
        // icon (mCallback19) or the like icon (mCallback20); both listeners stay fixed for the
        // binding's life.
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone matches every mask in executeBindings,
                // so a full pass follows. It also replaces the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickHandler((com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.ClickHandler) variable);
        }
        else if (6 == variableId) {
            setData((com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 only redoes the link and like-list listeners (mask 0x14), not any
            // data-driven view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setData(@Nullable com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 matches every data mask (0x18, 0x19, 0x1a), so a new DataHandler refreshes
            // all text, images and visibility and re-registers the isLike and hasComment
            // observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 means isLike and 1 means
        // hasComment; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsLike((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataHasComment((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsLike(android.databinding.ObservableField<java.lang.Boolean> DataIsLike, int fieldId) {
        // Only change id 0 is acted on; any other id returns false and leaves the views as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHasComment(android.databinding.ObservableField<java.lang.Boolean> DataHasComment, int fieldId) {
        // Same rule as isLike, but sets bit 0x2, so only the slot 13 view's visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so the whole pass sees one handler and one data even if a setter
        // runs meanwhile.
        com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.ClickHandler clickHandler = mClickHandler;
        com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.DataHandler data = mData;
        OnClickListenerImpl1 clickHandlerOnClickLikeList = null;
        OnClickListenerImpl clickHandlerOnClickLink = null;
        boolean dataJavaLangObjectNull = false;
        java.lang.String dataDetailGroupTopicLinkImage = null;
        java.lang.String dataDetailGroupTopicGetPostTimeStr = null;
        java.lang.String countLikeMomentsInt1StringInt0AndroidStringLike = null;
        java.lang.String dataDetailGroupTopicGetContent = null;
        boolean linkGone = false;
        java.lang.String dataAuthorHeadImage = null;
        boolean galleryGone = false;
        java.lang.String dataDetailGroupTopicLinkTitle = null;
        Drawable drawableIvLikeAndroidDrawableIcLikeClickIvLikeAndroidDrawableIcLikeCircle = null;
        boolean commentGone = false;
        java.lang.String dataAuthorName = null;

        // Mask 0x14 is the clickHandler bit or a full invalidate. With a null handler both
        // listeners stay null, so the link row and like frame end up with no click listener.
        if ((dirtyFlags & 0x14L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickLinkAndroidViewViewOnClickListener == null) {
                mClickHandlerOnClickLinkAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns null for a null handler and the wrapper itself otherwise, so the
            // same instance is reused across passes.
            clickHandlerOnClickLink = mClickHandlerOnClickLinkAndroidViewViewOnClickListener.setValue(clickHandler);
            if (mClickHandlerOnClickLikeListAndroidViewViewOnClickListener == null) {
                mClickHandlerOnClickLikeListAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            clickHandlerOnClickLikeList = mClickHandlerOnClickLikeListAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        // 0x1b covers any data-related bit: isLike, hasComment, data or a full invalidate.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                MomentDetail dataDetail = null;
                Author dataAuthor = null;
                Moment dataDetailGroupTopic = null;
                int dataDetailGroupTopicLikeCount = 0;
                int dataDetailGroupTopicTopicType = 0;
                boolean dataDetailGroupTopicHasImage = false;

                // Every read is null-guarded, so a null data, detail, author or groupTopic leaves
                // the defaults: null strings, count 0, type 0 and no image.
                if (data != null) {
                    dataDetail = data.detail;
                    dataAuthor = data.author;
                }
                // True when data is non-null, whatever the name suggests; it decides whether the
                // like frame is shown.
                dataJavaLangObjectNull = data != null;
                if (dataDetail != null) {
                    dataDetailGroupTopic = dataDetail.groupTopic;
                }
                if (dataAuthor != null) {
                    dataAuthorHeadImage = dataAuthor.headImage;
                    dataAuthorName = dataAuthor.name;
                }
                if (dataDetailGroupTopic != null) {
                    dataDetailGroupTopicHasImage = dataDetailGroupTopic.hasImage();
                    dataDetailGroupTopicLikeCount = dataDetailGroupTopic.likeCount;
                    dataDetailGroupTopicGetPostTimeStr = dataDetailGroupTopic.getPostTimeStr();
                    dataDetailGroupTopicLinkTitle = dataDetailGroupTopic.linkTitle;
                    dataDetailGroupTopicGetContent = dataDetailGroupTopic.getContent();
                    dataDetailGroupTopicTopicType = dataDetailGroupTopic.topicType;
                    dataDetailGroupTopicLinkImage = dataDetailGroupTopic.linkImage;
                }
                // A missing groupTopic counts as no image, so the gallery is hidden.
                galleryGone = !dataDetailGroupTopicHasImage;
                // Formats the like_count string with the count; for example, likeCount 5 fills 5
                // into that string. With no groupTopic it is formatted with 0.
                countLikeMomentsInt1StringInt0AndroidStringLike = mboundView12.getResources().getString(R.string.like_count, dataDetailGroupTopicLikeCount);
                // the link row is only shown for topic type 3
                linkGone = dataDetailGroupTopicTopicType != 3;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<java.lang.Boolean> dataIsLike = null;
                if (data != null) {
                    dataIsLike = data.isLike;
                }
                // Moves observer slot 0 onto the current isLike field, dropping the old one when
                // data was replaced, or leaving the slot empty when isLike is null.
                updateRegistration(0, dataIsLike);
                // safeUnbox turns a null field or null value into false, so an unknown state shows
                // the ic_like_circle drawable.
                boolean dataIsLikeGet = ViewDataBinding.safeUnbox(dataIsLike != null ? dataIsLike.get() : null);
                if (dataIsLikeGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                if (dataIsLikeGet) {
                    drawableIvLikeAndroidDrawableIcLikeClickIvLikeAndroidDrawableIcLikeCircle = getDrawableFromResource(this.ivLike, R.drawable.ic_like_click);
                } else {
                    drawableIvLikeAndroidDrawableIcLikeClickIvLikeAndroidDrawableIcLikeCircle = getDrawableFromResource(this.ivLike, R.drawable.ic_like_circle);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<java.lang.Boolean> dataHasComment = null;
                if (data != null) {
                    dataHasComment = data.hasComment;
                }
                // Same slot handling as isLike, on slot 1; a null or false hasComment makes
                // commentGone true and hides the slot 13 view.
                updateRegistration(1, dataHasComment);
                commentGone = !ViewDataBinding.safeUnbox(dataHasComment != null ? dataHasComment.get() : null);
            }
        }
        // Assigns possibly null listeners, so replacing the handler with null removes the click
        // actions from flLike and the link row.
        if ((dirtyFlags & 0x14L) != 0) {
                this.flLike.setOnClickListener(clickHandlerOnClickLikeList);
                this.mboundView4.setOnClickListener(clickHandlerOnClickLink);
        }
        // Runs only on data changes or full invalidation; an isLike or hasComment change alone
        // skips these views.
        if ((dirtyFlags & 0x18L) != 0) {
                com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.show(this.flLike, dataJavaLangObjectNull);
                com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.isGone(this.gallery, galleryGone);
                // img_default is passed alongside the URL even when the author or link image URL
                // is null.
                com.valvitor.mjy.ui.bindingAdapter.ImageAdapter.loadImage(this.ivAvatar, dataAuthorHeadImage, getDrawableFromResource(this.ivAvatar, R.drawable.img_default));
                com.valvitor.mjy.ui.bindingAdapter.ImageAdapter.loadImage(this.ivForwardImage, dataDetailGroupTopicLinkImage, getDrawableFromResource(this.ivForwardImage, R.drawable.img_default));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataDetailGroupTopicGetPostTimeStr);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, countLikeMomentsInt1StringInt0AndroidStringLike);
                com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.isGone(this.mboundView4, linkGone);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataDetailGroupTopicLinkTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMomentContent, dataDetailGroupTopicGetContent);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataAuthorName);
        }
        // The two fixed callbacks are attached only on full invalidation, which the constructor
        // triggers once. They read the handler and data at click time, so they need no rebinding
        // when either changes.
        if ((dirtyFlags & 0x10L) != 0) {
                this.ivComment.setOnClickListener(mCallback19);
                this.ivLike.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Runs on isLike or data changes, so toggling isLike swaps the icon without
                // touching the other views.
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, drawableIvLikeAndroidDrawableIcLikeClickIvLikeAndroidDrawableIcLikeCircle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.isGone(this.mboundView13, commentGone);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Dispatches by source id: 1 goes to onClickComment and 2 to onClickLike. Both do nothing
        // unless handler, data and data.detail are all non-null; groupTopic is passed as is and
        // may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.ClickHandler clickHandler = mClickHandler;
                com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.DataHandler data = mData;
                if (clickHandler != null && data != null) {
                    com.valvitor.mjy.model.MomentDetail dataDetail = data.detail;
                    if (dataDetail != null) {
                        clickHandler.onClickComment(view, dataDetail.groupTopic);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.ClickHandler clickHandler = mClickHandler;
                com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.DataHandler data = mData;
                if (clickHandler != null && data != null) {
                    com.valvitor.mjy.model.MomentDetail dataDetail = data.detail;
                    if (dataDetail != null) {
                        clickHandler.onClickLike(view, dataDetail.groupTopic);
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static ViewHeaderMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form inflates through
        // DataBindingUtil, which returns this binding for the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewHeaderMomentDetailBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_moment_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHeaderMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new root via bind.
        return bind(inflater.inflate(R.layout.view_header_moment_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHeaderMomentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderMomentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException, naming the tag seen, any view whose tag is not this
        // layout's root tag, such as a root from another layout.
        if (!"layout/view_header_moment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderMomentDetailBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller attaches no listener in that case;
         * otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onClickLink on the handler last given to setValue.
            this.value.onClickLink(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.valvitor.mjy.ui.activities.moments.MomentDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onClickLikeList on the handler last given to setValue.
            this.value.onClickLikeList(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isLike
        flag 1 (0x2L): data.hasComment
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
