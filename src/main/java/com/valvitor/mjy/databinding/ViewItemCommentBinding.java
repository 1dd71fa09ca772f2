/*
 * Keeps the views of the view_item_comment layout in step with one Comment object. setItem stores
 * the comment, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * flags under the object lock, reads the comment's fields and getters, and writes them into the
 * avatar, name, time, content and reply views. Whether the comment has a reply decides three
 * visibility settings at once. The static inflate and bind methods all end in the constructor,
 * which locates the ten views and marks everything dirty so the first pass fills every view.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Comment;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewItemCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final LinearLayout llReply;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final View mboundView9;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private Comment mItem;
    // bit 0x1: item changed, bit 0x2: rebind everything
    private long mDirtyFlags = -1L;

    public ViewItemCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an array of ten slots by each view's index in the layout. The casts
        // below must match the view types at those indices, or a ClassCastException follows.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivAvatar = (CircleImageView) bindings[1];
        // Each located view has its tag reset to null once it has been found.
        this.ivAvatar.setTag((Object) null);
        this.llReply = (LinearLayout) bindings[6];
        this.llReply.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.tvContent = (TextView) bindings[4];
        this.tvContent.setTag((Object) null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag((Object) null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag((Object) null);
        // Ties this binding to the root view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views, even though no
        // comment has been set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 rather than OR-ing it drops the item bit, but 0x2 alone already
                // passes the 0x3 mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setItem or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows the value was not applied. A value that is not a Comment
        // throws ClassCastException at the cast.
        if (14 == variableId) {
            setItem((Comment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Comment Item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind. The views change only when
        // executeBindings runs later, not inside this call.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Comment getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setItem that lands during this
            // pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headImage = null;
        boolean hasReply = false;
        String name = null;
        String comment = null;
        String timeString = null;
        String reply = null;
        String rtimeString = null;

        boolean llReplyAndroidVisibilityVISIBLEViewVISIBLEGONE = false;
        boolean mboundView5AndroidVisibilityVISIBLEViewVISIBLEGONE = false;
        boolean mboundView9AndroidVisibilityVISIBLEViewVISIBLEGONE = false;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the views are
        // refreshed. With flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null comment every string stays null and hasReply stays false, so the
                // texts are set to null and the no-reply visibility applies.
                if (mItem != null) {
                    // read Item.headImage
                    headImage = mItem.headImage;
                    // read Item.hasReply
                    hasReply = mItem.hasReply();
                    // read Item.nickName
                    name = mItem.nickName;
                    // read Item.content
                    comment = mItem.content;
                    // read Item.postTime
                    timeString = mItem.getPostTime();
                    // read Item.reply
                    reply = mItem.reply;
                    // read Item.replyTime
                    rtimeString = mItem.getReplyTime();
                }
            // With a reply, isGone gets false for llReply and true for mboundView5, and show gets
            // true for mboundView9. Without a reply, each of the three values flips.
            if(hasReply) {
                    llReplyAndroidVisibilityVISIBLEViewVISIBLEGONE = false;
                    mboundView5AndroidVisibilityVISIBLEViewVISIBLEGONE = true;
                    mboundView9AndroidVisibilityVISIBLEViewVISIBLEGONE = true;
            } else {
                    llReplyAndroidVisibilityVISIBLEViewVISIBLEGONE = true;
                    mboundView5AndroidVisibilityVISIBLEViewVISIBLEGONE = false;
                    mboundView9AndroidVisibilityVISIBLEViewVISIBLEGONE = false;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the img_avatar drawable alongside the headImage value, which is null when
            // there is no comment.
            ImageAdapter.loadImage(this.ivAvatar, headImage, getDrawableFromResource(this.ivAvatar, R.drawable.img_avatar));
            ViewAdapter.isGone(this.llReply, llReplyAndroidVisibilityVISIBLEViewVISIBLEGONE);
            ViewAdapter.isGone(this.mboundView5, mboundView5AndroidVisibilityVISIBLEViewVISIBLEGONE);
            // mboundView7 and mboundView8 get the reply time and reply text on every pass,
            // whatever hasReply is.
            TextViewBindingAdapter.setText(this.mboundView7, rtimeString);
            TextViewBindingAdapter.setText(this.mboundView8, reply);
            ViewAdapter.show(this.mboundView9, mboundView9AndroidVisibilityVISIBLEViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvContent, comment);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvTime, timeString);
        }
    }
    @NonNull
    public static ViewItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root only when attachToRoot is true.
        return DataBindingUtil.<ViewItemCommentBinding>inflate(inflater, com.valvitor.mjy.R.layout.view_item_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.view_item_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/view_item_comment_0". A view from any other layout,
        // or one with no tag, throws a RuntimeException naming the tag it found.
        if (!"layout/view_item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemCommentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so there is never a field
        // change to react to; only setItem and invalidateAll trigger a rebind.
        return false;
    }
}
