/*
 * Shows the points-shop cart. It loads the cart list from the server into an IntegralCartAdapter
 * and binds a DataHandler of observable fields to the layout, so the check-all box, total, count,
 * edit mode and empty state follow the data. Layout clicks reach ClickHandler, which either sends
 * the selected items as JSON to ScoreBalanceActivity or deletes them on the server and then from
 * the adapter. Quantity edits reported by the adapter are pushed with an operateCart request. The
 * DataHandler goes into the saved-state bundle via DataFactory, and a CHANGE_DATA EventBus event
 * makes the adapter refresh.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.content.Intent;
import android.database.DataSetObserver;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityIntegralShopcartBinding;
import com.valvitor.mjy.databinding.ViewEmptyNoproductBinding;
import com.valvitor.mjy.model.Cart;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.shop.ProductDetailActivity;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.StringUtils;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.viewmodel.DataFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import retrofit2.Response;

/**
 * 购物车
 */
public class IntegralShopCartActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The title, right-button text and colour are set before super.onCreate, so they are already
    // in place for whatever the base class sets up during creation.
    getNavBar().setTitle("购物车");
    getNavBar().rightText = "编辑";
    getNavBar().rightTextColor = R.color.text_gray;
    super.onCreate(savedInstanceState);
  }


  @Override
  public void onClickRightButton(View view) {
    // Flips edit mode and relabels the right button to match: "完成" while editing, "编辑" otherwise.
    // The adapter was built with this same DataHandler.
    data.editor.set(!data.editor.get());
    getNavBar().setRightText(data.editor.get() ? "完成" : "编辑");
  }

  /**
   * Made parcelable through Parceler, so its fields are public. Each field starts in the
   * empty-cart state: total "0", nothing checked, count 0, not editing, empty true.
   */
  @Parcel
  public static class DataHandler {
    // 总价格
    public ObservableField<String> totalPrice = new ObservableField<>("0");
    // 是否全选
    public ObservableField<Boolean> checkAll = new ObservableField<>(false);
    // 商品数量
    public ObservableField<Integer> count = new ObservableField<>(0);
    // 是否编辑状态
    public ObservableField<Boolean> editor = new ObservableField<>(false);
    // 判断是否购物车为空
    public ObservableField<Boolean> isEmpty = new ObservableField<>(true);
  }

  /**
   * Shared by the binding, the adapter and the saved-state code; it stays null until
   * onCreateContentView runs.
   */
  private DataHandler data;

  private IntegralCartAdapter adapter;

  public class ClickHandler {
    public void onClickCheckAll(View view) {
      adapter.invertSelection();
    }

    /**
     * 结算
     */
    public void onClickClosing(View view) {
      // Checkout and delete both refuse an empty selection with a toast and send no request.
      if (adapter.getSelected().size() <= 0) {
        ToastUtils.show(view.getContext(), "请至少选择一样商品");
        return;
      }
      toBalancePage();
    }

    /**
     * 移除商品
     */
    public void onClickDelete(View view) {
      if (adapter.getSelected().size() <= 0) {
        ToastUtils.show(view.getContext(), "请至少选择一样商品");
        return;
      }
      requestRemoveProduct();
    }
  }

  @Override
  protected void onCreateContentView(ViewGroup viewGroup, Bundle savedInstanceState) {
    ActivityIntegralShopcartBinding binding =
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_integral_shopcart,
            viewGroup, true);
    // data must exist before init, because the adapter is built around it. DataFactory receives
    // the bundle that persistState filled in onSaveInstanceState.
    data = DataFactory.create(savedInstanceState, DataHandler.class);
    binding.setDataHandler(data);
    init(binding);
    EventBus.getDefault().register(this);
    binding.setClickHandler(new ClickHandler());
    // The cart request runs last, once the adapter exists, because its callback fills the
    // adapter's list.
    requestShopcart();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  private void init(ActivityIntegralShopcartBinding binding) {
    binding.lvList.setEmptyView(getEmptyView(binding.flContainer));
    // The adapter reports quantity edits through updateCart; this override turns each one into a
    // server update.
    adapter = new IntegralCartAdapter(data) {
      @Override
      public void updateCart(Cart cart) {
        requestUpdateQuantity(cart);
      }
    };

    adapter.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        // Keeps isEmpty in step with the list: any change that leaves zero items sets it to true.
        IntegralShopCartActivity.this.data.isEmpty.set(IntegralShopCartActivity.this.adapter.getDataList().size() <= 0);
      }
    });
    // The spacer footer is added as not selectable, and before setAdapter, which older platform
    // versions require.
    binding.lvList.addFooterView(getFooterView(binding.lvList), null, false);
    binding.lvList.setAdapter(adapter);
    binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i,
          long l) {
        // Reads the row from the list's own adapter, which wraps ours once a footer exists, so
        // position i lines up with the rows. The footer is not selectable, so its clicks do not
        // reach this cast.
        Cart item = (Cart) adapterView.getAdapter().getItem(i);
        toProductDetail(item);
      }
    });
  }

  private View getFooterView(ViewGroup parent) {
    return LayoutInflater.from(this).inflate(R.layout.view_line_10dp, parent, false);
  }

  /**
   * 到商品详情
   */
  private void toProductDetail(Cart cart) {
    Intent intent = new Intent(this, ProductDetailActivity.class);
    intent.putExtra(Constants.KEY_IS_INTEGRAL, true);

    CartItem cartItem = new CartItem();
    cartItem.skuId = cart.skuId;

    intent.putExtra("DATA_PRODUCT", cartItem);
    startActivity(intent);
  }

  /**
   * 请求更新数量
   */
  private void requestUpdateQuantity(Cart cart) {
    // Sends the new quantity for one sku. On success only the loading indicator is cleared; the
    // cart list is not touched here.
    showLoading();
    ApiManager.buildApi(IntegralShopCartActivity.this)
        .operateCart("scoreShop/cart/operateCart", cart.skuId, cart.getQuantity())
        .enqueue(new Callback<Result<Object>>() {
          @Override
          public void onSuccess(Response<?> response,
              Result<Object> objectResult) {
            hideLoading();
            if (hasError(objectResult)) {
              return;
            }
          }

          @Override
          public void onFailure(ApiError apiError) {
            hideLoading();
            showError(apiError);
          }
        });
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Writes the DataHandler into the bundle before the base class saves its own state.
    DataFactory.persistState(outState, data);
    super.onSaveInstanceState(outState);
  }

  /**
   * 去结算页面
   */
  private void toBalancePage() {
    Intent intent = new Intent(this, ScoreBalanceActivity.class);
    // The selected carts go over as one JSON string under DATA_CARTS, with request code 107.
    intent.putExtra("DATA_CARTS", new Gson().toJson(adapter.getSelected()));
    startActivityForResult(intent, 107);
  }

  /**
   * 删除商品
   */
  private void requestRemoveProduct() {
    // The selected skus are collected before the call. The adapter drops them only after a
    // successful reply, so a failed request leaves the list as it was.
    String scoreIds = adapter.getSkuIds();
    showLoading();
    ApiManager.buildApi(this).removeIntegralSkuId(scoreIds)
        .enqueue(new Callback<Result<Object>>() {
          @Override
          public void onSuccess(Response<?> response,
              Result<Object> objectResult) {
            hideLoading();
            if (hasError(objectResult)) {
              return;
            }
            showToast(objectResult.message);
            adapter.removeSelected();
          }

          @Override
          public void onFailure(ApiError apiError) {
            hideLoading();
            showError(apiError);
          }
        });
  }

  /**
   * 请求购物车列表
   */
  private void requestShopcart() {
    showLoading();
    ApiManager.buildApi(IntegralShopCartActivity.this).integralListCarts()
        .enqueue(new MyCallback<ArrayList<Cart>>() {
          @Override
          protected void onSuccess(ArrayList<Cart> carts) {
            hideLoading();
            // Clears the list on every successful load. It refills and redraws only when the
            // server returned at least one cart.
            IntegralShopCartActivity.this.adapter.getDataList().clear();
            if (!StringUtils.isNullOrEmpty(carts)) {
              IntegralShopCartActivity.this.adapter.getDataList().addAll(carts);
              IntegralShopCartActivity.this.adapter.notifyDataSetChanged();
            }

          }

          @Override
          public void onFailure(ApiError apiError) {
            hideLoading();
            showError(apiError);
          }
        });
  }

  /**
   * 到首页
   */
  private void toMain() {
    Intent intent = new Intent(this, IntegralHomeActivity.class);
    startActivity(intent);
  }

  public View getEmptyView(ViewGroup parent) {
    // Inflated straight into the container and used as the list's empty view; its add button opens
    // the points-shop home.
    ViewEmptyNoproductBinding emptyNoproductBinding =
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_empty_noproduct, parent, true);
    emptyNoproductBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        toMain();
      }
    });
    return emptyNoproductBinding.getRoot();
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshView(EventMessage data) {
    if (data.getEvent() == Event.CHANGE_DATA) {
      adapter.updateCart();
    }
  }
}
