/*
 * Binds the activity_base layout to a NavigationBar, a Loading model and a click handler. The
 * header is made of tabTitle, ivLeft, tvTitle, tvRight and viewLine, and loaddingLayout is a
 * loading overlay. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the model fields
 * the bits select and pushes them into the views. The NavigationBar and Loading.showLoading sit in
 * observation slots 0 and 1, so their later changes raise bits without a setter call. Static
 * inflate and bind methods build instances only after checking the root view's tag.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import com.valvitor.mjy.ui.bindingAdapter.TextAdapter;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;
import com.valvitor.mjy.viewmodel.Loading;
import com.valvitor.mjy.viewmodel.NavigationBar;

public class ActivityBaseBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings is passed null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the three host frames that carry ids but no bound expressions in slots 7 to 9 of the
     * bindings array. Slots 0 to 6 hold the views that have expressions, which are found through
     * their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flSearchbar, 7);
        sViewsWithIds.put(R.id.flContainer, 8);
        sViewsWithIds.put(R.id.flLoading, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.FrameLayout flLoading;
    @NonNull
    public final android.widget.FrameLayout flSearchbar;
    /**
     * The overlay's visibility follows loading.showLoading, and it receives the loading-click
     * listener.
     */
    @NonNull
    public final android.widget.FrameLayout loaddingLayout;
    @NonNull
    public final android.widget.RelativeLayout tabTitle;
    /**
     * Slot 0 is the layout root, held only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivLeft;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvRight;
    @NonNull
    private final android.view.View viewLine;
    // variables
    @Nullable
    private NavigationBar mNav;
    /**
     * Not observed: a new handler only takes effect through setClickHandler, which raises bit 0x4.
     */
    @Nullable
    private BaseActivity.ClickHandler mClickHandler;
    /**
     * The Loading object itself is not registered for observation; only its showLoading field is,
     * in slot 1, and that happens inside executeBindings.
     */
    @Nullable
    private Loading mLoading;
    // listeners
    private OnClickListenerImpl2 mClickHandlerOnLoaddingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickHandlerOnClickLeftAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickRightAndroidViewViewOnClickListener;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super is the number of observation slots: 0 for nav and 1 for
     * loading.showLoading.
     */
    public ActivityBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // 10 is the size of the slot array, covering slots 0 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flContainer = (android.widget.FrameLayout) bindings[8];
        this.flLoading = (android.widget.FrameLayout) bindings[9];
        this.flSearchbar = (android.widget.FrameLayout) bindings[7];
        this.loaddingLayout = (android.widget.FrameLayout) bindings[6];
        // Each tagged view has its binding tag cleared once it is found, so it no longer looks
        // like an unbound layout view.
        this.loaddingLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivLeft = (android.widget.ImageView) bindings[2];
        this.ivLeft.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvRight = (android.widget.TextView) bindings[4];
        this.tvRight.setTag(null);
        this.viewLine = (android.view.View) bindings[5];
        this.viewLine.setTag(null);
        this.tabTitle = (android.widget.RelativeLayout) bindings[1];
        this.tabTitle.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Schedules the first full bind; without this call the views would keep their layout
        // defaults until some variable is set.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. 0x400 is in every mask executeBindings tests
     * except 0x1000, and that bit is itself set during the same pass, so every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is raised until executeBindings clears the flags at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false and change nothing, so a caller can tell the variable did not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 18 nav, 4 clickHandler, 16 loading
        if (18 == variableId) {
            setNav((NavigationBar) variable);
        }
        else if (4 == variableId) {
            setClickHandler((BaseActivity.ClickHandler) variable);
        }
        else if (16 == variableId) {
            setLoading((Loading) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves slot 0's listener from the old NavigationBar to this one, so only
     * the current object's property changes reach onChangeNav. Bit 0x1 is part of every nav mask
     * in executeBindings, so a swap recomputes all nav-derived views.
     */
    public void setNav(@Nullable NavigationBar Nav) {
        updateRegistration(0, Nav);
        this.mNav = Nav;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public NavigationBar getNav() {
        return mNav;
    }
    /**
     * Bit 0x4 makes the next bind re-point the three click listeners, or remove them when the
     * handler is null.
     */
    public void setClickHandler(@Nullable BaseActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public BaseActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * Raises bit 0x8. The new Loading's showLoading field is only registered, and so only
     * observed, during the next executeBindings.
     */
    public void setLoading(@Nullable Loading Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public Loading getLoading() {
        return mLoading;
    }

    /**
     * localFieldId is the observation slot the change came from. Returning true means a bit was
     * raised and a rebind is wanted, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNav((NavigationBar) object, fieldId);
            case 1 :
                return onChangeLoadingShowLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and raises the same bit as a swap. Each listed
     * property raises only its own bit, so just its view updates. Properties not listed, such as
     * titleBarStyle, rightTextColor and showLine, return false and cause no rebind.
     */
    private boolean onChangeNav(NavigationBar Nav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // nav.showHeader
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // nav.background
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // nav.leftIcon
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // nav.showLeft
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // nav.title
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // nav.rightText
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 is the ObservableField's value change, which raises bit 0x2 so the overlay is
     * re-shown or hidden.
     */
    private boolean onChangeLoadingShowLoading(ObservableField<Boolean> LoadingShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a change that arrives during binding
     * sets fresh bits and triggers another pass instead of being lost. The first half reads values
     * into locals, and the second half writes to views under the same masks. A null model leaves
     * the defaults 0, null and false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationBar nav = mNav;
        BaseActivity.ClickHandler clickHandler = mClickHandler;
        Loading loading = mLoading;
        String navRightText = null;
        int navRightTextColor = 0;
        int tvTitleTextColor = 0;
        int tabTitleVisibility = 0;
        int navLeftIcon = 0;
        int navBackground = 0;
        boolean navShowLeft = false;
        String navTitle = null;
        boolean notAlphaTitleStyle = false;
        OnClickListenerImpl clickHandlerOnClickLeftAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnClickRightAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickHandlerOnLoaddingClickAndroidViewViewOnClickListener = null;
        ObservableField<Boolean> loadingShowLoading = null;
        boolean loadingShowLoadingValue = false;
        boolean navShowLine = false;
        boolean viewLineVisible = false;

        // flags: 0x1 nav, 0x2 loading.showLoading, 0x4 clickHandler, 0x8 loading,
        // 0x10 showHeader, 0x20 background, 0x40 leftIcon, 0x80 showLeft,
        // 0x100 title, 0x200 rightText, 0x400 everything
        if ((dirtyFlags & 0x7f1L) != 0) {
            // Style and right-text colour have no property bits of their own. They are read only
            // on a nav swap, a whole-object change or a full rebind (0x401).
            if ((dirtyFlags & 0x401L) != 0) {
                int navTitleBarStyle = 0;
                if (nav != null) {
                    navRightTextColor = nav.rightTextColor;
                    navTitleBarStyle = nav.titleBarStyle;
                }
                // title bar style -2 gets a white title and no bottom line
                notAlphaTitleStyle = navTitleBarStyle != -2;
                // The extra bits 0x800 to 0x4000 record which branch was taken, and of them only
                // 0x1000 is tested later. Example: with titleBarStyle 0, notAlphaTitleStyle is
                // true, 0x1000 is set and showLine is read. With -2, 0x800 is set, showLine is
                // skipped and the line stays hidden.
                boolean alphaTitleStyle = navTitleBarStyle == -2;
                if((dirtyFlags & 0x401L) != 0) {
                    if(notAlphaTitleStyle) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x401L) != 0) {
                    if(alphaTitleStyle) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Colours are resolved from tvTitle's own resources: white for style -2,
                // text_black otherwise.
                tvTitleTextColor = ((alphaTitleStyle) ? (getColorFromResource(tvTitle, R.color.white)) : (getColorFromResource(tvTitle, R.color.text_black)));
            }
            // A header with showHeader false, or with nav null, is set GONE, so it takes no space.
            if ((dirtyFlags & 0x411L) != 0) {
                boolean navShowHeader = false;
                if (nav != null) {
                    navShowHeader = nav.showHeader;
                }
                if((dirtyFlags & 0x411L) != 0) {
                    if(navShowHeader) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                tabTitleVisibility = ((navShowHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With nav null, 0 is passed on for the icon and background.
            if ((dirtyFlags & 0x441L) != 0) {
                if (nav != null) {
                    navLeftIcon = nav.leftIcon;
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (nav != null) {
                    navBackground = nav.background;
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (nav != null) {
                    navShowLeft = nav.showLeft;
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (nav != null) {
                    navTitle = nav.title;
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (nav != null) {
                    navRightText = nav.rightText;
                }
            }
        }
        // The block is skipped when the handler is null, so the three locals stay null and the
        // setOnClickListener calls below pass null to all three views.
        if ((dirtyFlags & 0x404L) != 0) {
            if (clickHandler != null) {
                clickHandlerOnClickLeftAndroidViewViewOnClickListener = (((mClickHandlerOnClickLeftAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickLeftAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickLeftAndroidViewViewOnClickListener).setValue(clickHandler));
                clickHandlerOnClickRightAndroidViewViewOnClickListener = (((mClickHandlerOnClickRightAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickRightAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickRightAndroidViewViewOnClickListener).setValue(clickHandler));
                clickHandlerOnLoaddingClickAndroidViewViewOnClickListener = (((mClickHandlerOnLoaddingClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnLoaddingClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnLoaddingClickAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        // Runs when either Loading or its field changed. It re-registers slot 1 so that
        // observation follows the current ObservableField. safeUnbox turns a missing Loading,
        // field or value into false.
        if ((dirtyFlags & 0x40aL) != 0) {
            if (loading != null) {
                loadingShowLoading = loading.showLoading;
            }
            updateRegistration(1, loadingShowLoading);
            loadingShowLoadingValue = ViewDataBinding.safeUnbox(loadingShowLoading != null ? loadingShowLoading.get() : null);
        }
        // showLine has no property bit. Bit 0x1000 is only set above under 0x401 when the style is
        // not -2, so the field is read only then.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (nav != null) {
                navShowLine = nav.showLine;
            }
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // Example: style -2 with showLine true still gives false, so the bottom line is
            // hidden.
            viewLineVisible = ((notAlphaTitleStyle) ? (navShowLine) : (false));
        }

        // Each view write uses the same mask as the value it depends on, so a view is touched only
        // when its input may have changed.
        if ((dirtyFlags & 0x40aL) != 0) {
            ViewAdapter.show(this.loaddingLayout, loadingShowLoadingValue);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.loaddingLayout.setOnClickListener(clickHandlerOnLoaddingClickAndroidViewViewOnClickListener);
            this.ivLeft.setOnClickListener(clickHandlerOnClickLeftAndroidViewViewOnClickListener);
            this.tvRight.setOnClickListener(clickHandlerOnClickRightAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            ImageAdapter.setImageResource(this.ivLeft, navLeftIcon);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            ViewAdapter.show(this.ivLeft, navShowLeft);
        }
        // Title colour, right-text colour and line visibility all hang on the style read, so they
        // share mask 0x401.
        if ((dirtyFlags & 0x401L) != 0) {
            this.tvTitle.setTextColor(tvTitleTextColor);
            TextAdapter.setColor(this.tvRight, navRightTextColor);
            ViewAdapter.show(this.viewLine, viewLineVisible);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, navTitle);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.tvRight, navRightText);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.tabTitle.setVisibility(tabTitleVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            ViewAdapter.setBackgroundRes(this.tabTitle, navBackground);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BaseActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller ends up installing no listener rather
         * than one that would dereference null.
         */
        public OnClickListenerImpl2 setValue(BaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this object is installed, because executeBindings
            // installs it only with a non-null handler.
            this.value.onLoaddingClick(arg0); 
        }
    }
    /**
     * Installed on ivLeft and forwards its clicks to onClickLeft of the current handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseActivity.ClickHandler value;
        public OnClickListenerImpl setValue(BaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLeft(arg0); 
        }
    }
    /**
     * Installed on tvRight and forwards its clicks to onClickRight of the current handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BaseActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(BaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRight(arg0); 
        }
    }
    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through its layout-to-class
        // mapping, which ends in bind.
        return android.databinding.DataBindingUtil.<ActivityBaseBinding>inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must attach the root view itself.
        return bind(inflater.inflate(R.layout.activity_base, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one with a null
        // tag, is rejected with a RuntimeException before construction.
        if (!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }
}
