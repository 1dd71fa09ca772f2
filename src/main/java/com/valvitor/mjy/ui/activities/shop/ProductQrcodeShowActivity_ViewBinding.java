/*
 * Connects a ProductQrcodeShowActivity to its layout through Butter Knife. The constructor looks
 * up each required view, assigns it to the activity's fields, and wires the save and share click
 * handlers; unbind reverses all of this. The one-argument constructor searches the activity
 * window's decor view. unbind may be called only once, because a second call finds the target
 * already cleared and throws.
 */
package com.valvitor.mjy.ui.activities.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.mjy.R;

public class ProductQrcodeShowActivity_ViewBinding implements Unbinder {
  private ProductQrcodeShowActivity target;

  /**
   * Kept so unbind can remove the share listener from the tvShare view.
   */
  private View view2131297531;

  /**
   * Kept so unbind can remove the save listener from the tvSave view.
   */
  private View view2131297522;

  @UiThread
  public ProductQrcodeShowActivity_ViewBinding(ProductQrcodeShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductQrcodeShowActivity_ViewBinding(final ProductQrcodeShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", SimpleDraweeView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'mIvImg'", SimpleDraweeView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'mIvQrCode'", ImageView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'mTvProductName'", TextView.class);
    target.mTvProducePrice = Utils.findRequiredViewAsType(source, R.id.tvProducePrice, "field 'mTvProducePrice'", TextView.class);
    target.mLayoutQrCode = Utils.findRequiredViewAsType(source, R.id.layoutQrCode, "field 'mLayoutQrCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onMTvSaveClicked'");
    view2131297522 = view;
    // The debouncing listener filters out rapid repeat clicks, so one double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onMTvShareClicked'");
    view2131297531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvShareClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductQrcodeShowActivity target = this.target;
    // Clearing target first makes any repeat call fail here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvTitle = null;
    target.mIvImg = null;
    target.mIvQrCode = null;
    target.mTvProductName = null;
    target.mTvProducePrice = null;
    target.mLayoutQrCode = null;

    // The anonymous listeners capture the activity, so detaching them removes those references to
    // it.
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
  }
}
