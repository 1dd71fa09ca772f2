/*
 * Binds the shop cart layout's views to a ClickHandler and a DataHandler held by this object.
 * Setting either variable, a change in any of the DataHandler's five observable fields, or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock, then updates only the views tied to the bits that
 * were set. Clicks go through three reusable listener classes, and each forwards to a different
 * ClickHandler method. Instances come from bind or inflate, and bind requires the root view to
 * carry this layout's tag.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.shop.ShopCartActivity.ClickHandler;
import com.valvitor.mjy.ui.activities.shop.ShopCartActivity.DataHandler;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

public class ActivityShopcartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings; only lvList is found by id, at
     * slot 6, because no binding expression touches it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ListView lvList;
    /**
     * The three listeners are created on first need and then reused, with only their ClickHandler
     * reference replaced on each rebind.
     */
    private OnClickListenerImpl mClickHandlerOnClickCheckAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickClosingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickDeleteAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 totalPrice, 0x2 isEmpty, 0x4 count, 0x8 checkAll, 0x10 editor, 0x20 clickHandler,
     * 0x40 dataHandler, 0x80 full invalidation. The initial all-ones value is overwritten with
     * 0x80 by the constructor's invalidateAll before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ClickHandler mClickHandler;
    @Nullable
    private DataHandler mDataHandler;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final CheckBox mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvClearing;

    static {
        // No included layouts are used, so there is nothing to describe here.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.lvList, 6);
    }

    public ActivityShopcartBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 5 is the number of observable slots this binding can register, matching registration
        // indexes 0 to 4 in executeBindings and onFieldChange.
        super(bindingComponent, root, 5);
        // Fills a 7-slot array: slots 0 to 5 hold the tagged views in layout order, and slot 6
        // holds lvList, found by id.
        final Object[] arrobject = ViewDataBinding.mapBindings(bindingComponent, root, 7, ActivityShopcartBinding.sIncludes, ActivityShopcartBinding.sViewsWithIds);
        this.flContainer = (FrameLayout) arrobject[0];
        // The plain tags used to find bound views are cleared once each view is captured; lvList,
        // found by id, is left untouched.
        this.flContainer.setTag(null);
        this.lvList = (ListView) arrobject[6];
        (this.mboundView1 = (RelativeLayout) arrobject[1]).setTag(null);
        (this.mboundView2 = (CheckBox) arrobject[2]).setTag(null);
        (this.mboundView4 = (TextView) arrobject[4]).setTag(null);
        (this.mboundView5 = (TextView) arrobject[5]).setTag(null);
        // Slot number, not field order, decides which view each cast receives, so tvClearing must
        // stay in slot 3 of the layout.
        this.tvClearing = (TextView) arrobject[3];
        this.tvClearing.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can find it from the view later.
        this.setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until a
        // variable is set.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityShopcartBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopcartBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any other tag, including null, makes this throw rather than map slots from a different
        // layout.
        if ("layout/activity_shopcart_0".equals(view.getTag())) {
            return new ActivityShopcartBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityShopcartBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopcartBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and without attaching, then routes through bind so the tag
        // check still applies.
        return bind(layoutInflater.inflate(R.layout.activity_shopcart, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityShopcartBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopcartBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching to viewGroup only
        // when b is true.
        return (ActivityShopcartBinding) DataBindingUtil.<ActivityShopcartBinding>inflate(layoutInflater, R.layout.activity_shopcart, viewGroup, b, dataBindingComponent);
    }

    /**
     * Only field id 0, meaning the whole ObservableField changed, marks bit 0x8; any other id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeDataHandlerCheckAll(final ObservableField<Boolean> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule, marking the count bit 0x4.
     */
    private boolean onChangeDataHandlerCount(final ObservableField<Integer> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule, marking the editor bit 0x10.
     */
    private boolean onChangeDataHandlerEditor(final ObservableField<Boolean> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule, marking the isEmpty bit 0x2.
     */
    private boolean onChangeDataHandlerIsEmpty(final ObservableField<Boolean> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule, marking the totalPrice bit 0x1.
     */
    private boolean onChangeDataHandlerTotalPrice(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ClickHandler mClickHandler = this.mClickHandler;
        final DataHandler mDataHandler = this.mDataHandler;
        // 0x20 = click handler changed, 0x80 = full invalidation
        final long n = mDirtyFlags & 0xA0L;
        // These stay null unless rebuilt below, so a null click handler leaves all three views
        // with null listeners.
        OnClickListenerImpl value = null;
        OnClickListenerImpl1 listenerSetValue = null;
        OnClickListenerImpl2 listenerSetValue2 = null;
        // Example: after setClickHandler(h) the flags hold 0x20, so n is 0x20 and each listener is
        // fetched or created and pointed at h.
        if (n != 0x0L && mClickHandler != null) {
            if (this.mClickHandlerOnClickCheckAllAndroidViewViewOnClickListener == null) {
                value = new OnClickListenerImpl();
                this.mClickHandlerOnClickCheckAllAndroidViewViewOnClickListener = value;
            } else {
                value = this.mClickHandlerOnClickCheckAllAndroidViewViewOnClickListener;
            }
            // setValue returns the listener itself for a non-null handler, and the handler was
            // checked above, so value is non-null here.
            value = value.setValue(mClickHandler);
            if (this.mClickHandlerOnClickClosingAndroidViewViewOnClickListener == null) {
                listenerSetValue = new OnClickListenerImpl1();
                this.mClickHandlerOnClickClosingAndroidViewViewOnClickListener = listenerSetValue;
            } else {
                listenerSetValue = this.mClickHandlerOnClickClosingAndroidViewViewOnClickListener;
            }
            listenerSetValue = listenerSetValue.setValue(mClickHandler);
            if (this.mClickHandlerOnClickDeleteAndroidViewViewOnClickListener == null) {
                listenerSetValue2 = new OnClickListenerImpl2();
                this.mClickHandlerOnClickDeleteAndroidViewViewOnClickListener = listenerSetValue2;
            } else {
                listenerSetValue2 = this.mClickHandlerOnClickDeleteAndroidViewViewOnClickListener;
            }
            listenerSetValue2 = listenerSetValue2.setValue(mClickHandler);
        }
        // Defaults used when dataHandler or one of its fields is null: both booleans are false and
        // both texts are null.
        boolean box = false;
        boolean box2 = false;
        boolean editor = false;
        String string = null;
        String s = null;
        // 0xDF covers the data handler, its five observable fields and full invalidation
        if ((mDirtyFlags & 0xDFL) != 0x0L) {
            // Each branch runs when its own field bit, the dataHandler bit 0x40 or the full bit
            // 0x80 is set; 0xC1 covers totalPrice.
            if ((mDirtyFlags & 0xC1L) != 0x0L) {
                ObservableField<String> observableField = null;
                if (mDataHandler != null) {
                    observableField = mDataHandler.totalPrice;
                }
                // Registers the current observable in slot 0 so that its later changes reach
                // onFieldChange case 0; passing null drops any earlier registration in that slot.
                this.updateRegistration(0, observableField);
                String get = null;
                if (observableField != null) {
                    get = observableField.get();
                }
                // Prefixes the string resource rmb to the price text read from the field.
                s = this.mboundView5.getResources().getString(R.string.rmb) + get;
            }
            if ((mDirtyFlags & 0xC2L) != 0x0L) {
                ObservableField<Boolean> observableField2 = null;
                if (mDataHandler != null) {
                    observableField2 = mDataHandler.isEmpty;
                }
                this.updateRegistration(1, observableField2);
                Boolean o = null;
                if (observableField2 != null) {
                    o = observableField2.get();
                }
                // safeUnbox turns a null Boolean into false, so box2 is the negation of isEmpty
                // and is true when isEmpty is missing.
                box2 = !ViewDataBinding.safeUnbox(o);
            }
            if ((mDirtyFlags & 0xC4L) != 0x0L) {
                ObservableField<Integer> observableField3 = null;
                if (mDataHandler != null) {
                    observableField3 = mDataHandler.count;
                }
                this.updateRegistration(2, observableField3);
                Integer n8 = null;
                if (observableField3 != null) {
                    n8 = observableField3.get();
                }
                // Formats the cart_balance resource with the count as its argument; the Integer is
                // passed as an object, so null reaches the formatter as null.
                string = this.tvClearing.getResources().getString(R.string.cart_balance, n8);
            }
            if ((mDirtyFlags & 0xC8L) != 0x0L) {
                ObservableField<Boolean> observableField4 = null;
                if (mDataHandler != null) {
                    observableField4 = mDataHandler.checkAll;
                }
                this.updateRegistration(3, observableField4);
                Boolean o2 = null;
                if (observableField4 != null) {
                    o2 = observableField4.get();
                }
                // A null and a false checkAll both leave the checkbox unchecked.
                box = ViewDataBinding.safeUnbox(o2);
            }
            if ((mDirtyFlags & 0xD0L) != 0x0L) {
                ObservableField<Boolean> observableField5 = null;
                if (mDataHandler != null) {
                    observableField5 = mDataHandler.editor;
                }
                this.updateRegistration(4, observableField5);
                Boolean o3 = null;
                if (observableField5 != null) {
                    o3 = observableField5.get();
                }
                editor = ViewDataBinding.safeUnbox(o3);
            }
        }
        // Each view write uses the same mask as the value computed for it, so a view is written
        // only in a pass that recomputed its value.
        if ((0xC2L & mDirtyFlags) != 0x0L) {
            ViewAdapter.show(this.mboundView1, box2);
        }
        if ((mDirtyFlags & 0xC8L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, box);
        }
        if (n != 0x0L) {
            // The checkbox forwards to onClickCheckAll, the slot-4 view to onClickDelete, and
            // tvClearing to onClickClosing.
            this.mboundView2.setOnClickListener(value);
            this.mboundView4.setOnClickListener(listenerSetValue2);
            this.tvClearing.setOnClickListener(listenerSetValue);
        }
        if ((0xD0L & mDirtyFlags) != 0x0L) {
            ViewAdapter.isShow(this.mboundView4, editor);
        }
        if ((mDirtyFlags & 0xC1L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView5, s);
        }
        if ((mDirtyFlags & 0xC4L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvClearing, string);
        }
    }

    @Nullable
    public ClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    @Nullable
    public DataHandler getDataHandler() {
        return this.mDataHandler;
    }

    /**
     * True while any dirty bit is set, including before the first pass has run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x80 alone reaches every branch because each mask
            // includes it.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    /**
     * n is the slot given to updateRegistration and n2 is the field id from the observable; slots
     * 0 to 4 are totalPrice, isEmpty, count, checkAll and editor.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeDataHandlerTotalPrice((ObservableField<String>)o, n2);
            }
            case 1: {
                return this.onChangeDataHandlerIsEmpty((ObservableField<Boolean>)o, n2);
            }
            case 2: {
                return this.onChangeDataHandlerCount((ObservableField<Integer>)o, n2);
            }
            case 3: {
                return this.onChangeDataHandlerCheckAll((ObservableField<Boolean>)o, n2);
            }
            case 4: {
                return this.onChangeDataHandlerEditor((ObservableField<Boolean>)o, n2);
            }
        }
    }

    public void setClickHandler(@Nullable final ClickHandler mClickHandler) {
        // The field is assigned before the bit is set, so the pass triggered below reads the new
        // handler.
        this.mClickHandler = mClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        // 4 is the same id that setVariable maps to the click handler, so observers of this
        // binding learn that it changed.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setDataHandler(@Nullable final DataHandler mDataHandler) {
        this.mDataHandler = mDataHandler;
        synchronized (this) {
            // 0x40 makes every data branch re-read its field from the new handler and re-register,
            // which moves observation off the old handler's fields.
            this.mDirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Dispatches by variable id: 4 is the click handler and 7 is the data handler; other ids
     * return false and the value is ignored.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 4: {
                this.setClickHandler((ClickHandler)o);
                break;
            }
            case 7: {
                this.setDataHandler((DataHandler)o);
                break;
            }
        }
        return b;
    }

    /**
     * Forwards a click to the stored handler's onClickCheckAll and holds one handler at a time,
     * replaced through setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private ClickHandler value;

        public void onClick(final View view) {
            this.value.onClickCheckAll(view);
        }

        public OnClickListenerImpl setValue(final ClickHandler value) {
            this.value = value;
            OnClickListenerImpl onClickListenerImpl = this;
            // Returning null for a null handler lets the caller clear the view's listener instead
            // of installing one whose onClick would throw NullPointerException.
            if (value == null) {
                onClickListenerImpl = null;
            }
            return onClickListenerImpl;
        }
    }

    /**
     * Same pattern, forwarding to onClickClosing; it is wired to tvClearing.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener
    {
        private ClickHandler value;

        public void onClick(final View view) {
            this.value.onClickClosing(view);
        }

        public OnClickListenerImpl1 setValue(final ClickHandler value) {
            this.value = value;
            OnClickListenerImpl1 onClickListenerImpl1 = this;
            if (value == null) {
                onClickListenerImpl1 = null;
            }
            return onClickListenerImpl1;
        }
    }

    /**
     * Same pattern, forwarding to onClickDelete; it is wired to the view in slot 4.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener
    {
        private ClickHandler value;

        public void onClick(final View view) {
            this.value.onClickDelete(view);
        }

        public OnClickListenerImpl2 setValue(final ClickHandler value) {
            this.value = value;
            OnClickListenerImpl2 onClickListenerImpl2 = this;
            if (value == null) {
                onClickListenerImpl2 = null;
            }
            return onClickListenerImpl2;
        }
    }
}
