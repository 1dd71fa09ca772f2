/*
 * Binds SearchOrderActivity's views and click handlers with ButterKnife, and undoes the binding in
 * unbind. The constructor finds each required view in source and casts it into the activity's
 * field. For clickable views it installs a listener that forwards to target.onClick or
 * target.onItemClick. unbind clears the fields and detaches every listener, and it can run only
 * once.
 */
package com.valvitor.mjy.ui.activities.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.OrderSearchBar;

public class SearchOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind. A null target means the bindings were
   * already cleared.
   */
  private SearchOrderActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View backIvClickView;
  private View titleTvClickView;
  private View startTimeTvClickView;
  private View endTimeTvClickView;
  private View ivArrowClickView;
  private View orderStatusGvItemClickView;
  private View confirmBtnClickView;
  private View searchLayoutClickView;

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    // Looks up views from the window's decor view, which covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout. A
    // dropped view therefore fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvClickView = view;
    // DebouncingOnClickListener calls doClick but ignores clicks that arrive in quick succession,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same target.onClick, which must tell them apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'mTitleTv' and method 'onClick'");
    target.mTitleTv = Utils.castView(view, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    titleTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no handler use findRequiredViewAsType, which finds and casts in one step. No
    // reference to them is kept here besides the activity's field.
    target.mOrderBarLayout = Utils.findRequiredViewAsType(source, R.id.order_bar_layout, "field 'mOrderBarLayout'", OrderSearchBar.class);
    target.mMinPriceTv = Utils.findRequiredViewAsType(source, R.id.min_price_tv, "field 'mMinPriceTv'", EditText.class);
    target.mMaxPriceTv = Utils.findRequiredViewAsType(source, R.id.max_price_tv, "field 'mMaxPriceTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'mStartTimeTv' and method 'onClick'");
    target.mStartTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'mStartTimeTv'", TextView.class);
    startTimeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'mEndTimeTv' and method 'onClick'");
    target.mEndTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'mEndTimeTv'", TextView.class);
    endTimeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivArrow, "field 'mIvArrow' and method 'onClick'");
    target.mIvArrow = Utils.castView(view, R.id.ivArrow, "field 'mIvArrow'", ImageView.class);
    ivArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid gets an item-click listener instead of a debounced click listener, so its item
    // clicks are not debounced.
    view = Utils.findRequiredView(source, R.id.order_status_gv, "field 'mOrderStatusGv' and method 'onItemClick'");
    target.mOrderStatusGv = Utils.castView(view, R.id.order_status_gv, "field 'mOrderStatusGv'", GridView.class);
    orderStatusGvItemClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The item view p1 is dropped. onItemClick receives only the grid, the position and the
        // row id.
        target.onItemClick(p0, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    confirmBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout' and method 'onClick'");
    target.mSearchLayout = Utils.castView(view, R.id.search_layout, "field 'mSearchLayout'", RelativeLayout.class);
    searchLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mElList = Utils.findRequiredViewAsType(source, R.id.elList, "field 'mElList'", ExpandableListView.class);
    target.mSearchResultLayout = Utils.findRequiredViewAsType(source, R.id.search_result_layout, "field 'mSearchResultLayout'", FrameLayout.class);
    target.mPullRefresh = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'mPullRefresh'", PtrClassicFrameLayout.class);
    target.mPriceLimitLayout = Utils.findRequiredViewAsType(source, R.id.price_limit_layout, "field 'mPriceLimitLayout'", LinearLayout.class);
    target.mLimitTimeLayout = Utils.findRequiredViewAsType(source, R.id.limit_time_layout, "field 'mLimitTimeLayout'", LinearLayout.class);
    target.mLimitTimeTitle = Utils.findRequiredViewAsType(source, R.id.limit_time_title, "field 'mLimitTimeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderActivity target = this.target;
    // A second call throws here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mOrderBarLayout = null;
    target.mMinPriceTv = null;
    target.mMaxPriceTv = null;
    target.mStartTimeTv = null;
    target.mEndTimeTv = null;
    target.mIvArrow = null;
    target.mOrderStatusGv = null;
    target.mConfirmBtn = null;
    target.mRootView = null;
    target.mSearchLayout = null;
    target.mElList = null;
    target.mSearchResultLayout = null;
    target.mPullRefresh = null;
    target.mPriceLimitLayout = null;
    target.mLimitTimeLayout = null;
    target.mLimitTimeTitle = null;

    // Each kept view has its listener removed so the view no longer refers to the activity after
    // unbind.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    titleTvClickView.setOnClickListener(null);
    titleTvClickView = null;
    startTimeTvClickView.setOnClickListener(null);
    startTimeTvClickView = null;
    endTimeTvClickView.setOnClickListener(null);
    endTimeTvClickView = null;
    ivArrowClickView.setOnClickListener(null);
    ivArrowClickView = null;
    ((AdapterView<?>) orderStatusGvItemClickView).setOnItemClickListener(null);
    orderStatusGvItemClickView = null;
    confirmBtnClickView.setOnClickListener(null);
    confirmBtnClickView = null;
    searchLayoutClickView.setOnClickListener(null);
    searchLayoutClickView = null;
  }
}
