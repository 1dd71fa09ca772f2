/*
 * ButterKnife view binder for NewLoginActivity. The constructor looks up each bound id under the
 * source view, checks its type, and assigns it to the activity's fields. It also attaches
 * DebouncingOnClickListener instances that call the matching @OnClick methods, so a quick repeat
 * tap is ignored. unbind undoes everything in reverse: it clears the fields, detaches the
 * listeners and drops the stored views. After that, the binder throws on any second call.
 */
package com.valvitor.mjy.ui.activities.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.TitleView;

public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the binding as already
   * released.
   */
  private NewLoginActivity target;

  /**
   * Each clickable view is kept in a field of its own so unbind can remove the listener, which
   * holds the target activity.
   */
  private View tvGetMsgView;

  private View tvLoginView;

  private View ivShowPasswordView;

  private View msgCodeTvView;

  private View tvFindPasswordView;

  private View registTvView;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'mIvLogo'", ImageView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
    target.mEtMsgCode = Utils.findRequiredViewAsType(source, R.id.etMsgCode, "field 'mEtMsgCode'", EditText.class);
    // Views that carry both a field and a click method are fetched once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvGetMsg, "field 'mTvGetMsg' and method 'onViewClicked'");
    target.mTvGetMsg = Utils.castView(view, R.id.tvGetMsg, "field 'mTvGetMsg'", TextView.class);
    tvGetMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLayoutMsgCode = Utils.findRequiredViewAsType(source, R.id.layoutMsgCode, "field 'mLayoutMsgCode'", RelativeLayout.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mEtPassword'", EditText.class);
    target.mLayoutPassword = Utils.findRequiredViewAsType(source, R.id.layoutPassword, "field 'mLayoutPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'mTvLogin' and method 'onMTvLoginClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tvLogin, "field 'mTvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShowPassword, "field 'mIvShowPassword' and method 'onMIvShowPasswordClicked'");
    target.mIvShowPassword = Utils.castView(view, R.id.ivShowPassword, "field 'mIvShowPassword'", ImageView.class);
    ivShowPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvShowPasswordClicked();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.msg_code_tv, "field 'msgCodeTv' and method 'onMTvPasswordClicked'");
    target.msgCodeTv = Utils.castView(view, R.id.msg_code_tv, "field 'msgCodeTv'", TextView.class);
    msgCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFindPassword, "field 'tvFindPassword' and method 'onMTvFindPasswordClicked'");
    target.tvFindPassword = Utils.castView(view, R.id.tvFindPassword, "field 'tvFindPassword'", TextView.class);
    tvFindPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvFindPasswordClicked();
      }
    });
    // Bound as a plain View, with no cast, matching the View type of tvLine.
    target.tvLine = Utils.findRequiredView(source, R.id.divider_line_bottom, "field 'tvLine'");
    // regist_tv has no field in the activity. Only its click listener is attached, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.regist_tv, "method 'onRegistClicked'");
    registTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginActivity target = this.target;
    // Reading target into a local before nulling it lets the fields below still be cleared, and
    // makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mEtPhone = null;
    target.mEtMsgCode = null;
    target.mTvGetMsg = null;
    target.mLayoutMsgCode = null;
    target.mEtPassword = null;
    target.mLayoutPassword = null;
    target.mTvLogin = null;
    target.mIvShowPassword = null;
    target.titleView = null;
    target.msgCodeTv = null;
    target.tvFindPassword = null;
    target.tvLine = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the final target,
    // so the views stop keeping the activity reachable.
    tvGetMsgView.setOnClickListener(null);
    tvGetMsgView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivShowPasswordView.setOnClickListener(null);
    ivShowPasswordView = null;
    msgCodeTvView.setOnClickListener(null);
    msgCodeTvView = null;
    tvFindPasswordView.setOnClickListener(null);
    tvFindPasswordView = null;
    registTvView.setOnClickListener(null);
    registTvView = null;
  }
}
