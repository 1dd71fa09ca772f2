/*
 * Binds SendGoodActivity's views by id: it sets the recycler view field and attaches a debouncing
 * click listener to the commit button that calls onConfirmClick. unbind clears the field and the
 * listener and may run only once.
 */
package com.valvitor.mjy.ui.activities.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class SendGoodActivity_ViewBinding implements Unbinder {
  private SendGoodActivity target;

  private View view2131296426;

  @UiThread
  public SendGoodActivity_ViewBinding(SendGoodActivity target) {
    // Without a given root, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendGoodActivity_ViewBinding(final SendGoodActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onConfirmClick'");
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGoodActivity target = this.target;
    // A second call throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
