/*
 * Binds a Complaint onto the complaint detail layout, with its fields written into text views and
 * with flags deciding two view states. The constructor pulls every view out of the inflated tree
 * by index and schedules a first pass. setData stores the complaint and marks it dirty.
 * executeBindings then reads the complaint's fields and pushes them into the views. Pending work
 * is kept as bits in mDirtyFlags, which is guarded by locking on the binding itself. bind accepts
 * only a root whose tag matches this layout, so every inflate path ends in that tag check or in
 * DataBindingUtil.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Complaint;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

import java.util.ArrayList;

import org.wiyi.ninegridview.NineGridView;

public class ActivityComplaintDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout fl11;
    @NonNull
    public final FrameLayout flProduct;
    @NonNull
    public final NineGridView gallery;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvOrderTime, 15);
        ActivityComplaintDetailBinding.sViewsWithIds.put(R.id.flProduct, 16);
        ActivityComplaintDetailBinding.sViewsWithIds.put(R.id.fl11, 17);
    }

    @Nullable
    private Complaint mData;
    /**
     * Bit 0x1 is set by setData and bit 0x2 by invalidateAll. Zero means nothing is pending, which
     * is what hasPendingBindings reports.
     */
    private long mDirtyFlags;

    public ActivityComplaintDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starting at -1 marks every bit dirty until invalidateAll narrows it to 2 at the end of
        // construction.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(bindingComponent, root, 18, ActivityComplaintDetailBinding.sIncludes, ActivityComplaintDetailBinding.sViewsWithIds);
        this.fl11 = (FrameLayout)mapBindings[17];
        this.flProduct = (FrameLayout)mapBindings[16];
        this.gallery = (NineGridView)mapBindings[12];
        // Once a tagged view has been found, its lookup tag is cleared. Each slot below that was
        // filled from a tag gets the same treatment.
        this.gallery.setTag((Object)null);
        this.mboundView0 = (ScrollView)mapBindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView10 = (TextView)mapBindings[10];
        this.mboundView10.setTag((Object)null);
        this.mboundView11 = (TextView)mapBindings[11];
        this.mboundView11.setTag((Object)null);
        this.mboundView14 = (TextView)mapBindings[14];
        this.mboundView14.setTag((Object)null);
        this.mboundView3 = (TextView)mapBindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)mapBindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView6 = (TextView)mapBindings[6];
        this.mboundView6.setTag((Object)null);
        this.mboundView7 = (RelativeLayout)mapBindings[7];
        this.mboundView7.setTag((Object)null);
        this.mboundView8 = (TextView)mapBindings[8];
        this.mboundView8.setTag((Object)null);
        this.tvName = (TextView)mapBindings[5];
        this.tvName.setTag((Object)null);
        this.tvOrderNum = (TextView)mapBindings[2];
        this.tvOrderNum.setTag((Object)null);
        this.tvOrderStatus = (TextView)mapBindings[1];
        this.tvOrderStatus.setTag((Object)null);
        // tvOrderTime keeps its tag because it was found by id (slot 15), not by tag.
        this.tvOrderTime = (TextView)mapBindings[15];
        this.tvTime = (TextView)mapBindings[13];
        this.tvTime.setTag((Object)null);
        this.tvType = (TextView)mapBindings[9];
        this.tvType.setTag((Object)null);
        // Links the root to this binding before the first bind is scheduled, so views show empty
        // text and the null-data flags until setData is called.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityComplaintDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The tag records which layout the view came from. A view from another layout, or one with
        // a null tag, fails equals and the RuntimeException below is thrown.
        if ("layout/activity_complaint_detail_0".equals(view.getTag())) {
            return new ActivityComplaintDetailBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityComplaintDetailBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // The view is inflated without a parent and is not attached. It then goes through bind, so
        // a wrong layout fails there.
        return bind(layoutInflater.inflate(R.layout.activity_complaint_detail, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityComplaintDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ActivityComplaintDetailBinding>inflate(layoutInflater, R.layout.activity_complaint_detail, viewGroup, b, dataBindingComponent);
    }

    @Nullable
    public Complaint getData() {
        return this.mData;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 2 rather than OR-ing them in. Because 2 & 0x3 is
            // nonzero, the next executeBindings still redraws every bound view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered (the super call passed 0), so no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setData that races with this
            // pass sets a fresh bit and gets its own pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Complaint mData = this.mData;
        // Both dirty bits lead to the same full redraw. For example, flags 0x1 after setData give
        // 0x1 & 0x3 = 1, and every view is written.
        final long n = mDirtyFlags & 0x3L;
        ArrayList<String> images = null;
        String typeStr = null;
        String createDate = null;
        String orderStatusStr = null;
        String content = null;
        String dealDate = null;
        String orderCode = null;
        String nameValue = null;
        String dealResult = null;
        String code = null;
        String categoryName = null;
        String phone = null;
        String nameStr = null;
        boolean noImages = false;
        boolean notOrderType2 = false;
        if (n != 0L) {
            int orderType = 0;
            // If mData is null, every string stays null, images stays null and orderType stays 0.
            // So noImages and notOrderType2 both come out true and all text views are given null.
            if (mData != null) {
                images = mData.images;
                typeStr = mData.getTypeStr();
                createDate = mData.createDate;
                orderStatusStr = mData.orderStatusStr;
                content = mData.content;
                dealDate = mData.dealDate;
                orderCode = mData.orderCode;
                nameValue = mData.getNameValue();
                dealResult = mData.dealResult;
                code = mData.getCode();
                categoryName = mData.categoryName;
                phone = mData.getPhone();
                orderType = mData.orderType;
                nameStr = mData.getNameStr();
            }
            int size;
            if (images != null) {
                size = images.size();
            }
            else {
                size = 0;
            }
            // With three images, size is 3 and noImages is false. A null list or an empty list
            // both give size 0 and noImages true.
            noImages = size == 0;
            // Only orderType 2 makes this false. Any other value, including the default 0 used
            // when there is no complaint, makes it true.
            notOrderType2 = orderType != 2;
        }
        if (n != 0L) {
            // Both booleans go to ViewAdapter.isGone, for the image gallery and for the
            // mboundView7 row. Everything else is a plain text copy from the complaint.
            ViewAdapter.isGone(this.gallery, noImages);
            TextViewBindingAdapter.setText(this.mboundView10, categoryName);
            TextViewBindingAdapter.setText(this.mboundView11, content);
            TextViewBindingAdapter.setText(this.mboundView14, dealResult);
            TextViewBindingAdapter.setText(this.mboundView3, orderCode);
            TextViewBindingAdapter.setText(this.mboundView4, createDate);
            TextViewBindingAdapter.setText(this.mboundView6, nameValue);
            ViewAdapter.isGone(this.mboundView7, notOrderType2);
            TextViewBindingAdapter.setText(this.mboundView8, phone);
            TextViewBindingAdapter.setText(this.tvName, nameStr);
            TextViewBindingAdapter.setText(this.tvOrderNum, code);
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatusStr);
            TextViewBindingAdapter.setText(this.tvTime, dealDate);
            TextViewBindingAdapter.setText(this.tvType, typeStr);
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // 6 is the only variable id this layout handles. Any other id returns false so the caller
        // knows it was not applied. A non-Complaint value for id 6 fails the cast.
        if (6 == n) {
            this.setData((Complaint)o);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setData(@Nullable final Complaint mData) {
        // The field is assigned before the dirty bit is set, so a pass started after the bit is
        // set sees the new complaint. notifyPropertyChanged(6) informs listeners of this binding,
        // and requestRebind schedules executeBindings.
        this.mData = mData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }
}
