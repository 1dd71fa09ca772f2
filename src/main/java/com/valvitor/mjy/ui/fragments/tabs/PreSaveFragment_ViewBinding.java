/*
 * Connects PreSaveFragment's mRecyclerView field to the view with id recyclerView under the given
 * root when constructed, and clears the field on unbind. findRequiredViewAsType fails when that
 * view is missing or has another type. A second unbind throws IllegalStateException because the
 * first one nulls target.
 */
package com.valvitor.mjy.ui.fragments.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class PreSaveFragment_ViewBinding implements Unbinder {
  private PreSaveFragment target;

  @UiThread
  public PreSaveFragment_ViewBinding(PreSaveFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreSaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
