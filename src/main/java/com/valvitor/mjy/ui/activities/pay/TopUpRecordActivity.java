/*
 * Shows a paged list of submitted top-up payment proofs, each row drawn from a fixed layout.
 * Paging is driven by the ListActivity base class: reload starts loading, and each onRequestData
 * call takes the page number from nextPage. The response is passed to the base class's
 * getCallback.
 */
package com.valvitor.mjy.ui.activities.pay;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.model.Payment;
import com.valvitor.mjy.ui.activities.list.ListActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;

public class TopUpRecordActivity extends ListActivity<Payment> {
  private final SimpleAdapter<Payment> adapter = new SimpleAdapter<Payment>() {
    @Override
    protected int getLayoutId(int viewType) {
      return R.layout.view_item_pay_record;
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    getNavBar().title = "预存记录";
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
    super.onCreateContentView(container, savedInstanceState);
    getListView().setDivider(ContextCompat.getDrawable(this, R.color.line_color));
    // The divider is half a density-independent pixel tall, truncated to whole pixels: density 3.0
    // gives 1 px, while density 1.0 gives 0.
    getListView().setDividerHeight((int) (getResources().getDisplayMetrics().density * 0.5));
    // The adapter is set before reload so the first page has a list to fill.
    setAdapter(adapter);
    reload();
  }

  @Override
  protected void onRequestData() {
    int page = nextPage();
    ApiManager.buildApi(this)
      .getPrestorePayEvidenceList(page)
      .enqueue(getCallback());
  }

}
