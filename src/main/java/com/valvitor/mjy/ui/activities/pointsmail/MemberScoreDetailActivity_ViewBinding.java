/*
 * Binds MemberScoreDetailActivity's score text, bottom container and title view by id, and clears
 * those fields on unbind.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.TitleView;

public class MemberScoreDetailActivity_ViewBinding implements Unbinder {
  private MemberScoreDetailActivity target;

  @UiThread
  public MemberScoreDetailActivity_ViewBinding(MemberScoreDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberScoreDetailActivity_ViewBinding(MemberScoreDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.mScoreMineTv = Utils.findRequiredViewAsType(source, R.id.score_mine_tv, "field 'mScoreMineTv'", TextView.class);
    target.mBottomContainerLl = Utils.findRequiredViewAsType(source, R.id.bottom_container_ll, "field 'mBottomContainerLl'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberScoreDetailActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScoreMineTv = null;
    target.mBottomContainerLl = null;
    target.titleView = null;
  }
}
