/*
 * Shows the prepaid goods balance screen. A header displays a summary fetched by requestPrestore,
 * the list shows paged prestore records, and a footer offers buttons for top-up, pre-save and the
 * subordinate list. The nav bar's right button opens the top-up record list. The summary callback
 * writes into the header binding b, created in onCreateTopView, and stores prestore, which
 * toPreSavePage forwards. The list rows are loaded page by page through the base class's nextPage
 * and getCallback.
 */
package com.valvitor.mjy.ui.activities.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ViewFooterTransitionBinding;
import com.valvitor.mjy.databinding.ViewHeaderTransitionBinding;
import com.valvitor.mjy.databinding.ViewItemTransitionBinding;
import com.valvitor.mjy.model.Prestore;
import com.valvitor.mjy.ui.activities.list.ListActivity;
import com.valvitor.mjy.ui.activities.presave.PreSaveActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.user.BalanceDetailActivity;

public class TransitionActivity extends ListActivity<Prestore> {
  /**
   * Static, so the one adapter instance is shared by every TransitionActivity. Row binding adds
   * nothing beyond the superclass.
   */
  private static final SimpleAdapter<Prestore> adapter = new SimpleAdapter<Prestore>() {
    @Override
    protected void onBindData(ViewDataBinding databinding, Prestore data, int position) {
      super.onBindData(databinding, data, position);
      ViewItemTransitionBinding b = (ViewItemTransitionBinding) databinding;
    }

    @Override
    protected int getLayoutId(int viewType) {
      return R.layout.view_item_transition;
    }
  };
  private Prestore prestore;
  private ViewHeaderTransitionBinding b;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    getNavBar().title = "货款";
    getNavBar().rightText = "预存记录";
    getNavBar().background = R.color.red;
    getNavBar().showLine = false;
    getNavBar().titleBarStyle(-2);
    getNavBar().rightTextColor = R.color.white;
    // The summary request starts before super.onCreate builds the views, and its callback later
    // binds data into the header.
    requestPrestore();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
    super.onCreateContentView(container, savedInstanceState);
    init();
    reload();
  }

  private void init() {
    ListView lv = getListView();
    lv.setDivider(ContextCompat.getDrawable(this, R.color.line_color));
    // Divider height is one density-independent pixel, truncated to whole pixels.
    lv.setDividerHeight((int) (getResources().getDisplayMetrics().density * 1.0f));
    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the balance detail screen with the tapped record's fields as extras. "type" is
        // fixed at 1 and the record's int type is widened to long for "typeId".
        Prestore item = (Prestore) adapter.getItem(position);
        Intent intent = new Intent(TransitionActivity.this, BalanceDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("typeId", (long) item.type);
        intent.putExtra("date", item.createDate);
        intent.putExtra("typeStr", item.typeStr);
        intent.putExtra("money", item.prestoredMoney);
        intent.putExtra("statusStr", item.statusStr);
        intent.putExtra("did", item.infoCode);
        TransitionActivity.this.startActivity(intent);
      }
    });
    setAdapter(adapter);
  }

  @Override
  public View onCreateTopView(ViewGroup parent) {
    // The header is inflated without attaching, because the base class places the returned root;
    // the binding is kept in b for requestPrestore.
    b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_transition, null, false);
    return b.getRoot();
  }

  @Override
  public View onCreateBottomView() {
    // This local b shadows the header field; the footer binding is used only to wire its three
    // buttons here.
    ViewFooterTransitionBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_transition, null, false);
    b.tvBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toTopupPage();
      }
    });
    b.tvBtn1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toPreSavePage();
      }
    });

    b.nextMemberTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toNextPage();
      }
    });
    return b.getRoot();
  }

  private void toNextPage() {
    startActivity(new Intent(this, SubordinateActivity.class));
  }

  private void toPreSavePage() {
    Intent intent = new Intent(this, PreSaveActivity.class);
    // prestore is null until the summary request succeeds, so an early tap sends a null extra.
    intent.putExtra("key_data", prestore);
    startActivity(intent);
  }

  private void toTopupPage() {
    startActivity(new Intent(this, TopUpActivity.class));
  }

  private void requestPrestore() {
    showLoading();
    ApiManager.buildApi(this)
      .getPrestore()
      .enqueue(new MyCallback<Prestore>() {
        @Override
        protected void onSuccess(Prestore data) {
          hideLoading();
          // Stored for toPreSavePage, then bound into the header view.
          prestore = data;
          b.setData(data);
        }

        @Override
        public void onFailure(ApiError apiError) {
          hideLoading();
          showError(apiError);
        }
      });
  }

  @Override
  public void onClickRightButton(View view) {
    startActivity(new Intent(this, TopUpRecordActivity.class));
  }

  @Override
  protected void onRequestData() {
    // Each call asks the base class for the next page number, and the base callback handles the
    // response.
    int page = nextPage();
    ApiManager.buildApi(this)
      .getPrestoreList(page)
      .enqueue(getCallback());
  }

  @Override
  protected int statusBarColor() {
    return R.color.colorPrimary;
  }

  @Override
  protected boolean enableStatusBarDarkMode() {
    // Dark mode is off so status bar icons stay light against the colorPrimary background.
    return false;
  }

  @Override
  public View getEmptyView(ViewGroup parent) {
    // Returns null instead of providing an empty-state view.
    return null;
  }
}
