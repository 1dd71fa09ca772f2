/*
 * Binds the update-phone screen's views to a click handler and a data holder. The constructor
 * collects eleven views by index. Each setter or observed field change ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock, reads
 * only the values the bits mark as stale, and pushes them into the views. In the other direction,
 * text watchers on the three edit fields copy typed text back into the holder's password, newPhone
 * and code fields. The static inflate and bind methods are the ways to create an instance.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.user.update.UpdatePhoneActivity;
import com.valvitor.mjy.ui.component.CountDownTextView;

public class ActivityUpdatePhoneBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the two ids that carry no binding expression to their slots in the bindings array, so
	 * tvPhone1 and tvPhone2 land at indices 9 and 10.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tvPhone1, 9);
		sViewsWithIds.put(R.id.tvPhone2, 10);
	}

	// views
	@NonNull
	public final CountDownTextView countDownView;
	/**
	 * Views used only by expressions stay private; the number in each name is its index in the
	 * bindings array, so mboundView3 is bindings[3].
	 */
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final RelativeLayout mboundView1;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	private final EditText mboundView3;
	@NonNull
	private final RelativeLayout mboundView4;
	@NonNull
	private final EditText mboundView5;
	@NonNull
	private final EditText mboundView7;
	@NonNull
	private final TextView mboundView8;
	@NonNull
	public final TextView tvPhone1;
	@NonNull
	public final TextView tvPhone2;
	// variables
	@Nullable
	private UpdatePhoneActivity.ClickHandler mClickHandler;
	/**
	 * Supplies the old phone text and the three ObservableFields; replacing it sets bit 0x10.
	 */
	@Nullable
	private UpdatePhoneActivity.DataHandler mDataHandler;
	// listeners
	private OnClickListenerImpl mClickHandlerOnClickChangeAndroidViewViewOnClickListener;
	/**
	 * Both listener objects are kept across rebinds and only repointed at the current click
	 * handler, so a new handler does not allocate new listeners.
	 */
	private OnClickListenerImpl1 mClickHandlerOnClickCodeAndroidViewViewOnClickListener;
	// Inverse Binding Event Handlers
	private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
		// Runs when the password field's text changes and copies it into dataHandler.password.
		// When the holder or that field is null, the text is simply dropped, for example if
		// someone types before setDataHandler is called.
		@Override
		public void onChange() {
			// Inverse of mDataHandler.password.get()
			//         is mDataHandler.password.set((String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
			// localize variables for thread safety
			// mDataHandler
			UpdatePhoneActivity.DataHandler mDataHandler = ActivityUpdatePhoneBinding.this.mDataHandler;
			// mDataHandler != null
			boolean mDataHandlerJavaLangObjectNull = false;
			// mDataHandler.password
			ObservableField<String> mDataHandlerPassword = null;
			// mDataHandler.password != null
			boolean mDataHandlerPasswordJavaLangObjectNull = false;

			mDataHandlerJavaLangObjectNull = (mDataHandler) != (null);
			if (mDataHandlerJavaLangObjectNull) {


				mDataHandlerPassword = mDataHandler.password;

				mDataHandlerPasswordJavaLangObjectNull = (mDataHandlerPassword) != (null);
				if (mDataHandlerPasswordJavaLangObjectNull) {




					// Setting the field notifies this binding through slot 1, which marks bit 0x2
					// and schedules a rebind.
					mDataHandlerPassword.set(((String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Same write-back as the password watcher, from the new phone field (bindings[5]) into
	 * dataHandler.newPhone, with the same null handling.
	 */
	private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of mDataHandler.newPhone.get()
			//         is mDataHandler.newPhone.set((String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
			// localize variables for thread safety
			// mDataHandler
			UpdatePhoneActivity.DataHandler mDataHandler = ActivityUpdatePhoneBinding.this.mDataHandler;
			// mDataHandler != null
			boolean mDataHandlerJavaLangObjectNull = false;
			// mDataHandler.newPhone
			ObservableField<String> mDataHandlerNewPhone = null;
			// mDataHandler.newPhone != null
			boolean mDataHandlerNewPhoneJavaLangObjectNull = false;

			mDataHandlerJavaLangObjectNull = (mDataHandler) != (null);
			if (mDataHandlerJavaLangObjectNull) {


				mDataHandlerNewPhone = mDataHandler.newPhone;

				mDataHandlerNewPhoneJavaLangObjectNull = (mDataHandlerNewPhone) != (null);
				if (mDataHandlerNewPhoneJavaLangObjectNull) {




					mDataHandlerNewPhone.set(((String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Same write-back again, from the code field (bindings[7]) into dataHandler.code.
	 */
	private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of mDataHandler.code.get()
			//         is mDataHandler.code.set((String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
			// localize variables for thread safety
			// mDataHandler
			UpdatePhoneActivity.DataHandler mDataHandler = ActivityUpdatePhoneBinding.this.mDataHandler;
			// mDataHandler != null
			boolean mDataHandlerJavaLangObjectNull = false;
			// mDataHandler.code
			ObservableField<String> mDataHandlerCode = null;
			// mDataHandler.code != null
			boolean mDataHandlerCodeJavaLangObjectNull = false;

			mDataHandlerJavaLangObjectNull = (mDataHandler) != (null);
			if (mDataHandlerJavaLangObjectNull) {


				mDataHandlerCode = mDataHandler.code;

				mDataHandlerCodeJavaLangObjectNull = (mDataHandlerCode) != (null);
				if (mDataHandlerCodeJavaLangObjectNull) {




					mDataHandlerCode.set(((String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Bit set of stale inputs: 0x1 code, 0x2 password, 0x4 newPhone, 0x8 click handler, 0x10 data
	 * holder, 0x20 full rebind. It starts as all ones, and the constructor's invalidateAll
	 * replaces that with 0x20.
	 */
	private long mDirtyFlags = -1L;

	public ActivityUpdatePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 3 is the number of observable field slots, matching localFieldId 0 to 2 in
		// onFieldChange.
		super(bindingComponent, root, 3);
		// Collects 11 views from the tree: tagged views go to their own index, and the two ids in
		// sViewsWithIds go to 9 and 10.
		final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
		this.countDownView = (CountDownTextView) bindings[6];
		// Clears the tag that mapBindings used to locate the view.
		this.countDownView.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (RelativeLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (EditText) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (RelativeLayout) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (EditText) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView7 = (EditText) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (TextView) bindings[8];
		this.mboundView8.setTag(null);
		this.tvPhone1 = (TextView) bindings[9];
		this.tvPhone2 = (TextView) bindings[10];
		// Stores this binding on the root so DataBindingUtil can find it from the view later.
		setRootTag(root);
		// Makes the first executeBindings set every view and attach the text watchers.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because 0x20 alone passes every mask test in
			// executeBindings: 0x28, 0x37, 0x30, 0x31, 0x32, 0x34 and 0x20 all include it.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit is set, which is between a change and the executeBindings pass
			// that clears it.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Routes by variable id. An unknown id returns false so the caller knows this layout has
		// no such variable, and a value of the wrong type throws ClassCastException at the cast.
		if (4 == variableId) {
			setClickHandler((com.valvitor.mjy.ui.activities.user.update.UpdatePhoneActivity.ClickHandler) variable);
		} else if (7 == variableId) {
			setDataHandler((com.valvitor.mjy.ui.activities.user.update.UpdatePhoneActivity.DataHandler) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setClickHandler(@Nullable UpdatePhoneActivity.ClickHandler ClickHandler) {
		this.mClickHandler = ClickHandler;
		synchronized (this) {
			// Bit 0x8 makes the next executeBindings rebuild and reattach the two click listeners.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Nullable
	public UpdatePhoneActivity.ClickHandler getClickHandler() {
		return mClickHandler;
	}

	public void setDataHandler(@Nullable UpdatePhoneActivity.DataHandler DataHandler) {
		this.mDataHandler = DataHandler;
		synchronized (this) {
			// Bit 0x10 matches masks 0x30 through 0x34, so a new holder re-reads oldPhone and all
			// three fields and re-registers them.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Nullable
	public UpdatePhoneActivity.DataHandler getDataHandler() {
		return mDataHandler;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration in executeBindings: 0 code, 1
		// password, 2 newPhone. Returning true makes the base class schedule a rebind, while false
		// ignores the change.
		switch (localFieldId) {
			case 0: {
				return onChangeDataHandlerCode((ObservableField<String>) object, fieldId);
			}
			case 1: {
				return onChangeDataHandlerPassword((ObservableField<String>) object, fieldId);
			}
			case 2: {
				return onChangeDataHandlerNewPhone((ObservableField<String>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeDataHandlerCode(ObservableField<String> DataHandlerCode, int fieldId) {
		// Only fieldId 0, the whole-value change that ObservableField.set reports, marks the code
		// bit; any other id is ignored.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDataHandlerPassword(ObservableField<String> DataHandlerPassword, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDataHandlerNewPhone(ObservableField<String> DataHandlerNewPhone, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Taking and zeroing the flags under the lock means a change that arrives during this pass
		// sets fresh bits and gets its own rebind instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String dataHandlerCodeGet = null;
		String dataHandlerPasswordGet = null;
		String dataHandlerOldPhone = null;
		UpdatePhoneActivity.ClickHandler clickHandler = mClickHandler;
		UpdatePhoneActivity.DataHandler dataHandler = mDataHandler;
		String dataHandlerNewPhoneGet = null;
		ObservableField<String> dataHandlerCode = null;
		OnClickListenerImpl clickHandlerOnClickChangeAndroidViewViewOnClickListener = null;
		ObservableField<String> dataHandlerPassword = null;
		OnClickListenerImpl1 clickHandlerOnClickCodeAndroidViewViewOnClickListener = null;
		ObservableField<String> dataHandlerNewPhone = null;

		// 0x28 is a new click handler (0x8) or a full rebind (0x20).
		if (((dirtyFlags & 0x28L) != 0)) {

			// With a null handler both listeners stay null, so the two clickable views have their
			// click listeners removed below.
			if (clickHandler != null) {
				// reuse the cached listener objects, pointing them at the current handler
				clickHandlerOnClickChangeAndroidViewViewOnClickListener = (((mClickHandlerOnClickChangeAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickChangeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickChangeAndroidViewViewOnClickListener).setValue(clickHandler));
				clickHandlerOnClickCodeAndroidViewViewOnClickListener = (((mClickHandlerOnClickCodeAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickCodeAndroidViewViewOnClickListener).setValue(clickHandler));
			}
		}
		// 0x37 is the union of the four data masks below, so a pass where only 0x8 is set skips
		// all data reads.
		if (((dirtyFlags & 0x37L) != 0)) {

			if (((dirtyFlags & 0x30L) != 0)) {

				if (dataHandler != null) {
					// read dataHandler.oldPhone
					dataHandlerOldPhone = dataHandler.oldPhone;
				}
			}
			// Example: typing a code sets only 0x1, so this block and the final code setText are
			// the only data work in that pass; 0x31 also fires on a new holder or a full rebind.
			if (((dirtyFlags & 0x31L) != 0)) {

				if (dataHandler != null) {
					// read dataHandler.code
					dataHandlerCode = dataHandler.code;
				}
				// Points slot 0 at the current field and drops any earlier one; a null field just
				// leaves the slot unregistered.
				updateRegistration(0, dataHandlerCode);

				if (dataHandlerCode != null) {
					// read dataHandler.code.get()
					dataHandlerCodeGet = dataHandlerCode.get();
				}
			}
			// 0x32 covers a password change, a new holder or a full rebind; slot 1 is
			// re-registered the same way.
			if (((dirtyFlags & 0x32L) != 0)) {

				if (dataHandler != null) {
					// read dataHandler.password
					dataHandlerPassword = dataHandler.password;
				}
				updateRegistration(1, dataHandlerPassword);

				if (dataHandlerPassword != null) {
					// read dataHandler.password.get()
					dataHandlerPasswordGet = dataHandlerPassword.get();
				}
			}
			// 0x34 covers a newPhone change, a new holder or a full rebind, using slot 2.
			if (((dirtyFlags & 0x34L) != 0)) {

				if (dataHandler != null) {
					// read dataHandler.newPhone
					dataHandlerNewPhone = dataHandler.newPhone;
				}
				updateRegistration(2, dataHandlerNewPhone);

				if (dataHandlerNewPhone != null) {
					// read dataHandler.newPhone.get()
					dataHandlerNewPhoneGet = dataHandlerNewPhone.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x28L) != 0) {

			// countDownView gets the code listener and mboundView8 the change listener, matching
			// onClickCode and onClickChange.
			this.countDownView.setOnClickListener(clickHandlerOnClickCodeAndroidViewViewOnClickListener);
			this.mboundView8.setOnClickListener(clickHandlerOnClickChangeAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0x30L) != 0) {

			// oldPhone is a plain field, not observable, so it refreshes only when the holder is
			// replaced or on a full rebind.
			TextViewBindingAdapter.setText(this.mboundView2, dataHandlerOldPhone);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView3, dataHandlerPasswordGet);
		}
		// Watchers are attached only on a full rebind; they read mDataHandler when the text
		// changes, so a new holder needs no new watchers.
		if ((dirtyFlags & 0x20L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView5, dataHandlerNewPhoneGet);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView7, dataHandlerCodeGet);
		}
	}

	@NonNull
	public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the app-wide default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityUpdatePhoneBinding) DataBindingUtil.<ActivityUpdatePhoneBinding>inflate(inflater, R.layout.activity_update_phone, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, then binds the new root through the tag check in bind.
		return bind(inflater.inflate(R.layout.activity_update_phone, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityUpdatePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Rejects a view whose tag is not this layout's root tag, such as the root of a different
		// layout, before any cast in the constructor can fail.
		if (!"layout/activity_update_phone_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityUpdatePhoneBinding(bindingComponent, view);
	}

	/**
	 * Forwards clicks on countDownView to the handler's onClickCode.
	 */
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
		private UpdatePhoneActivity.ClickHandler value;

		public OnClickListenerImpl1 setValue(UpdatePhoneActivity.ClickHandler value) {
			this.value = value;
			// Returns null for a null handler, so the caller installs no listener rather than one
			// with nothing to call.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClickCode(arg0);
		}
	}

	/**
	 * Forwards clicks on mboundView8 to the handler's onClickChange.
	 */
	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		private UpdatePhoneActivity.ClickHandler value;

		public OnClickListenerImpl setValue(UpdatePhoneActivity.ClickHandler value) {
			this.value = value;
			// Same null rule as OnClickListenerImpl1: a null handler yields no listener, which
			// clears the view's click listener.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClickChange(arg0);
		}
	}
}
