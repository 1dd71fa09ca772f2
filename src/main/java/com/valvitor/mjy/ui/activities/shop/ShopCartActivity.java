/*
 * Shows the shopping cart. It loads the cart items from the API into a CartAdapter and binds
 * observable state to the layout: total price, select-all, count, edit mode and emptiness. That
 * state is saved and restored through DataFactory across recreation. The nav bar's right button
 * toggles edit mode, and ClickHandler routes select-all, checkout and delete to the adapter and
 * the network calls. Quantity changes made in the adapter are sent to the server. A successful
 * return from checkout asks the adapter to update the cart.
 */
package com.valvitor.mjy.ui.activities.shop;

import android.app.Activity;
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
import com.valvitor.mjy.databinding.ActivityShopcartBinding;
import com.valvitor.mjy.databinding.ViewEmptyNoproductBinding;
import com.valvitor.mjy.model.Cart;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.adapter.list.CartAdapter;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.viewmodel.DataFactory;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit2.Response;

public class ShopCartActivity extends BaseActivity {
    private DataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title and right-button text are assigned before super.onCreate, so they are in place
        // when the base class's creation runs.
        getNavBar().setTitle("购物车");
        getNavBar().rightText = "编辑";
        getNavBar().rightTextColor = R.color.text_gray;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClickRightButton(View v) {
        // Flips edit mode. The right label then follows the new value: editing shows one text,
        // otherwise the original text.
        data.editor.set(!data.editor.get());
        getNavBar().setRightText(data.editor.get() ? "完成" : "编辑");
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        ActivityShopcartBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_shopcart, container, true);
        // data is restored from the saved bundle when there is one, paired with persistState in
        // onSaveInstanceState. It must exist before init, because the adapter is built with it.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(data);
        init(binding);
        binding.setClickHandler(new ClickHandler());
        // The request runs after init, since its callback fills the adapter that init creates.
        requestShopcart();
    }

    @Parcel
    public static class DataHandler {
        public ObservableField<String> totalPrice = new ObservableField("0.00");
        public ObservableField<Boolean> checkAll = new ObservableField<>(false);
        public ObservableField<Integer> count = new ObservableField<>(0);
        public ObservableField<Boolean> editor = new ObservableField<>(false);
        public ObservableField<Boolean> isEmpty = new ObservableField<>(true);
    }

    private CartAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void init(ActivityShopcartBinding view) {
        // The empty view is inflated straight into flContainer and shown by the list whenever the
        // adapter has no rows.
        view.lvList.setEmptyView(getEmptyView(view.flContainer));

        // Each quantity change the adapter reports is pushed to the server.
        adapter = new CartAdapter(data) {
            @Override
            public void updateCart(Product product) {
                requestUpdateQuantity(product);
            }
        };
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // Keeps isEmpty in step with the adapter's list size each time the adapter signals
                // a change.
                data.isEmpty.set(!(adapter.getDataList().size() > 0));
            }
        });
        // The footer is not selectable and carries no data object.
        view.lvList.addFooterView(getFooterView(view.lvList), null, false);

        view.lvList.setAdapter(adapter);
        view.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from parent.getAdapter(), the list's own adapter, which wraps
                // CartAdapter once a footer is added.
                Product product = (Product) parent.getAdapter().getItem(position);
                toProductDetail(product);
            }
        });
    }

    private View getFooterView(ViewGroup container) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_line_10dp, container,false);
        return view;
    }

    private void toProductDetail(Product product){
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("DATA_PRODUCT",product);
        startActivity(intent);
    }

    /**
     * Sends the product's sku id and its current quantity. The loading indicator stays up until
     * the response or the failure arrives.
     */
    private void requestUpdateQuantity(final Product beans) {
        showLoading();
        ApiManager.buildApi(this).operateCart("cart/operateCart", beans.skuId, beans.getQuantity()).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) {
                    return;
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // State is stored in the bundle before the superclass saves its own.
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    private void toBalancePage() {
        Intent intent = new Intent(this, BalanceActivity.class);
        // The selected items travel to BalanceActivity as a JSON string. Request code 107 is what
        // onActivityResult matches.
        intent.putExtra("DATA_CARTS", new Gson().toJson(adapter.getSelected()));
        startActivityForResult(intent, 107);
    }

    private void requestRemoveProduct() {
        // The sku ids are collected before the call. After a successful response, removeSelected
        // drops the same selection from the list.
        String skuIds = adapter.getSkuIds();
        showLoading();
        ApiManager.buildApi(this).removeSkuId(skuIds).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if(hasError(result)){
                    return;
                }
                showToast(result.message);
                adapter.removeSelected();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });

    }


    private void requestShopcart() {
        showLoading();
        ApiManager.buildApi(this).listCarts().enqueue(new MyCallback<ArrayList<Cart>>() {
            @Override
            protected void onSuccess(ArrayList<Cart> result) {
                hideLoading();
                // The list is cleared first, so a reload replaces the rows instead of appending.
                // Only the first Cart's skuProductList is shown.
                adapter.getDataList().clear();
                if (result.size() > 0) {
                    if (result.get(0).skuProductList != null) {
                        adapter.getDataList().addAll(result.get(0).skuProductList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void toMain() {
        Intent intent = new Intent(this,MainActivity.class);
        intent.putExtra("SHOPPING",true);
        // CLEAR_TOP brings an existing MainActivity forward and closes the activities above it.
        // The SHOPPING extra is passed along to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public View getEmptyView(ViewGroup container) {
        // The view is attached to container during inflation. Its add button sends the user back
        // to MainActivity.
        ViewEmptyNoproductBinding emptyEmptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_empty_noproduct, container, true);
        emptyEmptyBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMain();
            }
        });
        return emptyEmptyBinding.getRoot();
    }

    public class ClickHandler {

        public void onClickCheckAll(View view) {
            // Select-all inverts the adapter's current selection.
            adapter.invertSelection();
        }

        public void onClickClosing(View view) {
            // Checkout and delete both refuse to run with no item selected and show a toast
            // instead.
            if (adapter.getSelected().size() <= 0) {
                ToastUtils.show(view.getContext(), "请至少选择一样商品");
                return;
            }
            toBalancePage();
        }

        public void onClickDelete(View view) {
            if (adapter.getSelected().size() <= 0) {
                ToastUtils.show(view.getContext(), "请至少选择一样商品");
                return;
            }
            requestRemoveProduct();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 107:
                // Only a RESULT_OK return from the checkout screen refreshes the cart. Other
                // request codes and results are ignored.
                if(resultCode == Activity.RESULT_OK){
                    adapter.updateCart();
                }
                break;
        }
    }
}
