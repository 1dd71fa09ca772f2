/*
 * Binds one comment row to a Comment model plus two position flags, isFirst and isLast. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * Later, executeBindings takes and clears those bits and updates only the views whose inputs
 * changed. The avatar, texts and reply section depend on the item alone; mboundView1 depends on
 * isFirst; mboundView6 depends on the item and isLast together. The static inflate and bind
 * methods all end in the constructor, which maps the views and marks every binding pending.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

public class ViewItemMomentCommentBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llReply;
    /**
     * Bit set of inputs changed since the last executeBindings. The setters, invalidateAll,
     * hasPendingBindings and executeBindings touch it only inside synchronized(this). The
     * constructor's invalidateAll replaces this all-ones start value with 0x8.
     */
    private long mDirtyFlags = -1L;
    private boolean mIsFirst;
    private boolean mIsLast;
    private com.valvitor.mjy.model.Comment mItem;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewItemMomentCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills an 11-slot array by the index each view carries in
        // the layout, and the casts below depend on those indices (slot 2 is the avatar, slot 7
        // the reply row). With sIncludes and sViewsWithIds null, every view is found by its
        // binding index.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[2];
        // The tag used for the lookup is cleared, leaving the view's tag free; each mapped view
        // below gets the same treatment.
        this.ivAvatar.setTag(null);
        this.llReply = (LinearLayout) bindings[7];
        this.llReply.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContent = (TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks all bindings pending, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. Every mask tested in executeBindings (0x9, 0xa, 0xd)
            // contains it, so after this call all views are rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 14, 12 and 13 select item, isFirst and isLast, the same numbers the setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (14 == variableId) {
            setItem((com.valvitor.mjy.model.Comment) variable);
        }
        else if (12 == variableId) {
            // The Boolean is unboxed to call the primitive setter, so passing null here throws
            // NullPointerException.
            setIsFirst((Boolean) variable);
        }
        else if (13 == variableId) {
            setIsLast((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only records the value and sets bit 0x1; the views change later, when executeBindings runs,
     * not during this call.
     */
    public void setItem(@Nullable com.valvitor.mjy.model.Comment item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.model.Comment getItem() {
        return mItem;
    }

    /**
     * Sets bit 0x2, which only the mboundView1 visibility test reads.
     */
    public void setIsFirst(boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public boolean getIsFirst() {
        return mIsFirst;
    }

    /**
     * Sets bit 0x4, which feeds only the mboundView6 test through the 0xd mask.
     */
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public boolean getIsLast() {
        return mIsLast;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of losing its change.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.valvitor.mjy.model.Comment item = mItem;
        final boolean isFirst = mIsFirst;
        final boolean isLast = mIsLast;
        // These stay null when item is null, so the text views are set to null and the avatar gets
        // a null source with the default drawable.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemHeadImage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemNickName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemContent = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemPostTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemReply = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemReplyTime = null;
        boolean hasReply = false;
        boolean isEmptyHasReply = false;

        // 0xd covers item, isLast and full refresh, which are all the inputs that the reply checks
        // and mboundView6 depend on.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {


                    if (item != null) {
                        // read item.headImage
                        androidxDatabindingViewDataBindingSafeUnboxItemHeadImage = item.headImage;
                        // read item.nickName
                        androidxDatabindingViewDataBindingSafeUnboxItemNickName = item.nickName;
                        // read item.content
                        androidxDatabindingViewDataBindingSafeUnboxItemContent = item.content;
                        // read item.postTime
                        androidxDatabindingViewDataBindingSafeUnboxItemPostTime = item.getPostTime();
                        // read item.reply
                        androidxDatabindingViewDataBindingSafeUnboxItemReply = item.reply;
                        // read item.replyTime
                        androidxDatabindingViewDataBindingSafeUnboxItemReplyTime = item.getReplyTime();
                    }
            }
            // hasReply stays false when item is null, so a missing comment is treated as having no
            // reply.
            if ((dirtyFlags & 0xdL) != 0) {
                // read item.hasReply()
                if (item != null) {
                    hasReply = item.hasReply();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(hasReply) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

                // isEmptyHasReply is derived only when the item bits are dirty, which matches the
                // only place it is used, under the 0x9 test.
                if ((dirtyFlags & 0x9L) != 0) {
                    isEmptyHasReply = !hasReply;
                } else{
                    isEmptyHasReply = false;
                }
            } else{
                hasReply = false;
            }
        }
        // read item.hasReply() ? true : isLast
        boolean hasReply1 = (dirtyFlags & 0xdL) != 0 ? (hasReply ? true : isLast) : false;

        // Item-driven views: llReply is hidden when there is no reply, mboundView10 is shown only
        // when there is one, and mboundView8 and mboundView9 get the reply time and reply text.
        if ((dirtyFlags & 0x9L) != 0)
        {
            // R.drawable.img_default is handed to ImageAdapter alongside the head image string.
            ImageAdapter.loadImage(this.ivAvatar, androidxDatabindingViewDataBindingSafeUnboxItemHeadImage, getDrawableFromResource(ivAvatar, R.drawable.img_default));
            ViewAdapter.isGone(this.llReply, isEmptyHasReply);
            ViewAdapter.show(this.mboundView10, hasReply);
            TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxItemReplyTime);
            TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxItemReply);
            TextViewBindingAdapter.setText(this.tvContent, androidxDatabindingViewDataBindingSafeUnboxItemContent);
            TextViewBindingAdapter.setText(this.tvName, androidxDatabindingViewDataBindingSafeUnboxItemNickName);
            TextViewBindingAdapter.setText(this.tvTime, androidxDatabindingViewDataBindingSafeUnboxItemPostTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Shows mboundView1 only for the row flagged as first.
            ViewAdapter.show(this.mboundView1, isFirst);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hides mboundView6 when hasReply1 is true, for example on the last row or on any
            // comment that has a reply.
            ViewAdapter.isGone(this.mboundView6, hasReply1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isFirst
        flag 2 (0x4L): isLast
        flag 3 (0x8L): null
        flag 4 (0x10L): item.hasReply() is false
        flag 5 (0x20L): item.hasReply() is true
    flag mapping end*/

    @NonNull
    public static ViewItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates R.layout.view_item_moment_comment and returns the binding for
        // that layout, optionally attached to root.
        return (ViewItemMomentCommentBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_moment_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.view_item_moment_comment, null, false), component);
    }

    @NonNull
    public static ViewItemMomentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMomentCommentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Only a root view carrying this exact layout tag is accepted; any other view, including
        // one with no tag, throws RuntimeException.
        if (!"layout/view_item_moment_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemMomentCommentBinding(component, view);
    }
}
