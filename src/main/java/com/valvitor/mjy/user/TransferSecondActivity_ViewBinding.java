/*
 * Attaches TransferSecondActivity's views and click handlers by resource id and detaches them
 * again. The constructor finds each required view in the source view, stores it in the activity's
 * fields, and sets debouncing click listeners that call getCaptcha, confirm and onBack. unbind
 * reverses this and may run only once.
 */
package com.valvitor.mjy.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.CaptchaBtn;

public class TransferSecondActivity_ViewBinding implements Unbinder {
    private TransferSecondActivity target;

    /**
     * Kept only so that unbind can remove the listeners from these three views.
     */
    private View view2131296385;
    private View view2131296427;
    private View view2131296327;

    @UiThread
    public TransferSecondActivity_ViewBinding(TransferSecondActivity target) {
        // Given only the activity, the search starts at its window's decor view, the root of the
        // whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferSecondActivity_ViewBinding(final TransferSecondActivity target, View source) {
        this.target = target;

        View view;
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
        target.mCaptchaEt = Utils.findRequiredViewAsType(source, R.id.captchaEt, "field 'mCaptchaEt'", EditText.class);
        // The captcha and confirm views each need both a field and a listener, so each is found
        // once and then cast to the field's type.
        view = Utils.findRequiredView(source, R.id.captchaBtn, "field 'mCaptchaBtn' and method 'getCaptcha'");
        target.mCaptchaBtn = Utils.castView(view, R.id.captchaBtn, "field 'mCaptchaBtn'", CaptchaBtn.class);
        view2131296385 = view;
        // Debouncing drops rapid repeat taps, so a double tap does not fire two captcha requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCaptcha();
            }
        });
        target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'mPasswordEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'mConfirmBtn' and method 'confirm'");
        target.mConfirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'mConfirmBtn'", TextView.class);
        view2131296427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        // The back view gets a listener but no field, so it is kept only in view2131296327.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBack'");
        view2131296327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferSecondActivity target = this.target;
        // A second unbind finds target null and fails at once instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPhone = null;
        target.mCaptchaEt = null;
        target.mCaptchaBtn = null;
        target.mPasswordEt = null;
        target.mConfirmBtn = null;

        // Clearing the listeners drops the anonymous classes' references to target, so the views
        // no longer hold on to the activity after unbind.
        view2131296385.setOnClickListener(null);
        view2131296385 = null;
        view2131296427.setOnClickListener(null);
        view2131296427 = null;
        view2131296327.setOnClickListener(null);
        view2131296327 = null;
    }
}
