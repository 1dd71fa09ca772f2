/*
 * Displays the profile from dataHandler.user in the user info layout and forwards taps on eight
 * views to the matching ClickHandler method. The DataHandler and ClickHandler come in through
 * setVariable or their setters. Each setter marks its own dirty bit and requests a rebind.
 * executeBindings copies the user's fields into the avatar and text views and registers the
 * ObservableField, so a later set on it marks bit 0x1 through onFieldChange and triggers another
 * pass. The click listeners are created once in the constructor and attached only on a full
 * invalidation. They read mClickHandler when a tap happens, so replacing the handler needs no
 * rebind.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.ui.activities.user.UserInfoActivity;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_user_info: avatar, nickname, phone, QQ and WeChat of dataHandler.user; each
 * row and the logout button call their ClickHandler method. tvPassword and tvPasswordTips are
 * found by id and set by the activity.
 */
public class ActivityUserInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPassword, 14);
        // tvPassword and tvPasswordTips are the only id-mapped views and take slots 14 and 15.
        // Slots 0 to 13 are views with binding tags, which is why only those have their tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.tvPasswordTips, 15);
    }
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvPasswordTips;
    /**
     * Supplies the ObservableField user that executeBindings reads and observes. Replacing it
     * marks bit 0x4.
     */
    @Nullable
    private UserInfoActivity.DataHandler mDataHandler;
    /**
     * Read at tap time by _internalCallbackOnClick. While it is null, taps do nothing.
     */
    @Nullable
    private UserInfoActivity.ClickHandler mClickHandler;
    /**
     * Eight listeners, each carrying a source id 1 to 8 that _internalCallbackOnClick maps to one
     * ClickHandler method. They are built once, so re-running executeBindings sets the same
     * instances again.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback6;
    @NonNull
    private final View.OnClickListener mCallback7;
    @NonNull
    private final View.OnClickListener mCallback8;
    // 0x1 dataHandler.user, 0x2 clickHandler, 0x4 dataHandler, 0x8 all
    private long mDirtyFlags = -1L;

    public ActivityUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot. Local field id 0 is used for dataHandler.user in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Sixteen slots: fourteen tagged views (0 to 13) plus the two views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivAvatar = (CircleImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.tvPassword = (TextView) bindings[14];
        this.tvPasswordTips = (TextView) bindings[15];
        // The root's binding tag was cleared above with the others. setRootTag now records this
        // binding on the root.
        setRootTag(root);
        // The listeners are created after setRootTag but before invalidateAll, so the first
        // executeBindings pass can attach them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 4 routes to setClickHandler and id 7 to setDataHandler. Any other id returns false.
        switch (variableId) {
            case 4:
                setClickHandler((UserInfoActivity.ClickHandler) variable);
                return true;
            case 7:
                setDataHandler((UserInfoActivity.DataHandler) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickHandler(@Nullable UserInfoActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x2 appears in neither mask in executeBindings. For example, with flags 0x2, 0x2
            // & 0xd and 0x2 & 0x8 are both 0 and nothing is rebound. New taps still reach the new
            // handler because the callback reads the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public UserInfoActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setDataHandler(@Nullable UserInfoActivity.DataHandler dataHandler) {
        this.mDataHandler = dataHandler;
        synchronized (this) {
            // Bit 0x4 is inside the 0xd mask, so a new DataHandler re-reads its user and moves the
            // field registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public UserInfoActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (field id 0) of an observed field dirties its bit.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            // Local id 0 is dataHandler.user. A set on that ObservableField marks bit 0x1 so the
            // profile views are refreshed. Any other local id is reported as unchanged.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoActivity.DataHandler dataHandler = mDataHandler;
        ObservableField<User> dataHandlerUser = null;
        User user = null;
        String headImage = null;
        String nickName = null;
        String phone = null;
        String qq = null;
        String wechat = null;

        // Mask 0xd is 0x1 (user field changed), 0x4 (handler replaced) and 0x8 (full pass). For
        // example, flags 0x1 give 0x1 & 0xd = 1, so the texts are refreshed but the listeners are
        // not re-attached.
        if ((dirtyFlags & 0xdL) != 0) {
            if (dataHandler != null) {
                dataHandlerUser = dataHandler.user;
            }
            // Registers the current field for change callbacks under local id 0, even when it is
            // null. Before DataHandler.user is set or while it holds no User, the lookup stays
            // null.
            updateRegistration(0, dataHandlerUser);
            if (dataHandlerUser != null) {
                user = dataHandlerUser.get();
            }
            // Without a User, all five values stay null, so the text views receive null and the
            // avatar call gets a null image string.
            if (user != null) {
                headImage = user.headImage;
                nickName = user.nickName;
                phone = user.phone;
                qq = user.qq;
                wechat = user.wechat;
            }
            // The img_avatar drawable is passed to ImageAdapter.loadImage along with the headImage
            // string.
            ImageAdapter.loadImage(this.ivAvatar, headImage, getDrawableFromResource(this.ivAvatar, R.drawable.img_avatar));
            TextViewBindingAdapter.setText(this.mboundView4, nickName);
            TextViewBindingAdapter.setText(this.mboundView6, phone);
            TextViewBindingAdapter.setText(this.mboundView10, qq);
            TextViewBindingAdapter.setText(this.mboundView12, wechat);
        }
        // Only a full invalidation attaches the listeners. Because the listener objects never
        // change, a data-only pass has no reason to set them again.
        if ((dirtyFlags & 0x8L) != 0) {
            // The views are paired with source ids: 1 with mboundView1, 2 with 3, 3 with 5, 4 with
            // 7, 5 with 8, 6 with 9, 7 with 11 and 8 with 13. Moving one listener to another view
            // changes which ClickHandler method its tap calls.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
            this.mboundView11.setOnClickListener(mCallback7);
            this.mboundView13.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the handler once into a local so that each tap uses one consistent value.
        UserInfoActivity.ClickHandler clickHandler = mClickHandler;
        if (clickHandler == null) {
            return;
        }
        // An unknown source id falls through the switch and calls nothing.
        switch (sourceId) {
            case 1:
                clickHandler.onClickAvatar(view);
                break;
            case 2:
                clickHandler.onClickNickname(view);
                break;
            case 3:
                clickHandler.onClickPhone(view);
                break;
            case 4:
                clickHandler.onClickPassword(view);
                break;
            case 5:
                clickHandler.onClickAddress(view);
                break;
            case 6:
                clickHandler.onClickQQ(view);
                break;
            case 7:
                clickHandler.onClickWechat(view);
                break;
            case 8:
                clickHandler.onClickLogout(view);
                break;
        }
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the activity_user_info tag throws RuntimeException before the sixteen
        // casts in the constructor run.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
}
