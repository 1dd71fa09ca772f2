/*
 * Binds the views in SearchFragment's layout to its fields, wires its two click handlers, and
 * undoes both in unbind. The constructor looks up each id in the source view. findRequiredView and
 * findRequiredViewAsType throw if an id is missing or the view has the wrong type, and the quoted
 * text names the field in that error. The two clickable views are kept in fields so unbind can
 * remove their listeners after clearing the fragment's fields.
 */
package com.valvitor.mjy.ui.fragments.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.OrderSearchBar;
import com.valvitor.mjy.ui.component.TitleView;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View tvSearchClickView;
  private View resultImgIvClickView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mSearchBar'", OrderSearchBar.class);
    // tvSearch is looked up once and serves both as the mTvSearch field and as the click target
    // for onSearch. DebouncingOnClickListener filters out repeated clicks that arrive together.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'mTvSearch' and method 'onSearch'");
    target.mTvSearch = Utils.castView(view, R.id.tvSearch, "field 'mTvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearch(clicked);
      }
    });
    target.resultRl = Utils.findRequiredViewAsType(source, R.id.result_rl, "field 'resultRl'", RelativeLayout.class);
    target.errLl = Utils.findRequiredViewAsType(source, R.id.err_ll, "field 'errLl'", LinearLayout.class);
    // The result image is handled the same way: one lookup gives both the resultImgIv field and
    // the view whose clicks call onImgClick.
    view = Utils.findRequiredView(source, R.id.result_img_iv, "field 'resultImgIv' and method 'onImgClick'");
    target.resultImgIv = Utils.castView(view, R.id.result_img_iv, "field 'resultImgIv'", ImageView.class);
    resultImgIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImgClick(clicked);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBar = null;
    target.mTvSearch = null;
    target.resultRl = null;
    target.errLl = null;
    target.resultImgIv = null;
    target.titleView = null;

    // Removing the listeners drops the references to the fragment that the anonymous listeners
    // hold.
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    resultImgIvClickView.setOnClickListener(null);
    resultImgIvClickView = null;
  }
}
