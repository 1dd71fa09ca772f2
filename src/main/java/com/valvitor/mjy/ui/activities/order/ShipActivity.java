/*
 * Screen for entering the shipping entries of one order. An ExpressAdapter lists express entries,
 * and an ExpressDialog adds, edits or deletes them. Item clicks and EventBus messages open image
 * picking, barcode scanning and image preview, and onActivityResult feeds their results back into
 * the open dialog. On load it fetches the order detail, showing gift products as list headers, and
 * asks whether a merchant code scan is needed. The ship button then passes a ShipRequestBody and
 * that flag to SendGoodActivity. DataHandler and the adapter's list are saved and restored across
 * recreation, and the screen finishes when a SEND_GOOD_SUCCESS event arrives.
 */
package com.valvitor.mjy.ui.activities.order;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.activity.CaptureActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityShipBinding;
import com.valvitor.mjy.databinding.ViewShipFooterBinding;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.OrderDetail;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.SendGoodModule;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.api.requestbody.ShipRequestBody;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.model.eventbus.MsgIntent;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.activities.preview.ImagePreviewActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.ui.component.dialog.ExpressDialog;
import com.valvitor.mjy.ui.component.dialog.WJDialog;
import com.valvitor.mjy.utils.BitmapUtils;
import com.valvitor.mjy.utils.CameraUtils;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.utils.imageLoader.ImagePickerUtils;
import com.valvitor.mjy.viewmodel.DataFactory;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 填写物流信息
 **/
public class ShipActivity extends BaseActivity {
    /**
     * Screen state that survives recreation: onCreateContentView restores it through DataFactory,
     * and onSaveInstanceState writes it back, with the express entries beside it.
     */
    private DataHandler data;
    /**
     * Kept so getOrderData can add gift-product header rows after the response arrives.
     */
    private ListView mListView;
    private TextView mNextTv;
    /**
     * The most recent dialog from showDialog. onActivityResult writes scan and upload results into
     * it.
     */
    private ExpressDialog mDialog;//快递填写添加弹框
    /**
     * Set only after an image upload succeeds. The next positive click copies it onto the entry
     * and resets it to "".
     */
    private String currentImgStr = "";//当前选中的图片
    /**
     * Starts false and is set to true only by the getSendGoodLimit response. If the ship button is
     * pressed before that response arrives, false is passed on.
     */
    private boolean isNeedScanCode; //是否需要扫描商家凭证码


    /**
     * The remark starts as an ObservableField holding "", so it is non-null unless a restore sets
     * it to null. The generated Parcelable wrapper writes these fields in order.
     */
    @org.parceler.Parcel
    public static class DataHandler {
        public String orderCode;
        public ObservableField<String> remark = new ObservableField<>("");
        public OrderForm.Express selected;
    }

    /**
     * Created with the activity, so restored entries can be added in onCreateContentView before
     * initView attaches it to the list.
     */
    private final ExpressAdapter adapter = new ExpressAdapter();

    /**
     * EventBus registration makes getMessage and onSendGoodSuccess receive posts until onDestroy
     * unregisters. getOrderData reads data.orderCode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "填写发货信息";
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        getOrderData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        ActivityShipBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_ship, parent, true);
        // Restores the saved DataHandler and express entries when there are some; otherwise a new
        // handler is made. orderCode is then overwritten from the intent either way.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        if (savedInstanceState != null) {
            // Reads the list that onSaveInstanceState stored under "EXPRESS".
            adapter.getDataList().addAll((ArrayList<OrderForm.Express>) savedInstanceState.getSerializable("EXPRESS"));
        }
        data.orderCode = getIntent().getStringExtra("ORDER_CODE");
        initView(binding);
    }

    private void initView(ActivityShipBinding binding) {
        // The extra defaults to true, so the static header is added only when the caller passes
        // false explicitly.
        if (!getIntent().getBooleanExtra(Constants.KEY_EXTROS, true)) {
            View view = getLayoutInflater().inflate(R.layout.layout_send_good_head, null, false);
            binding.lvList.addHeaderView(view);
        }
        // The footer is added as not selectable with null data, so tapping it does not reach the
        // item listener's express handling.
        binding.lvList.addFooterView(this.getFooterView(), null, false);
        binding.lvList.setAdapter(adapter);
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item through parent.getAdapter(), the header-wrapping adapter, so the
                // position counts header rows. Headers added with a plain addHeaderView count as
                // selectable, so rows without an express item are skipped before this cast.
                if (!(parent.getAdapter().getItem(position) instanceof OrderForm.Express)) {
                    return;
                }
                ShipActivity.this.data.selected = (OrderForm.Express) parent.getAdapter().getItem(position);
                showDialog(data.selected, true);
            }
        });
        mListView = binding.lvList;
    }

    //footer 将结果更新到View上
    private View getFooterView() {
        ViewShipFooterBinding bigFooter = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.view_ship_footer, null, false);
        // The footer binds to the data field, so data must already be set when initView runs.
        // onCreateContentView assigns it first.
        bigFooter.setDataHandler(data);
        bigFooter.setClickHandler(new ClickHandler());
        mNextTv = bigFooter.nextTv;
        return bigFooter.getRoot();
    }


    ///订单详情  用于判断要发货的商品所属于需要赠送的商品
    private void getOrderData() {
        this.showLoading();
        // Starts the scan-requirement query alongside the detail request. Only the detail
        // callbacks call hideLoading.
        checkUpDataOrNextStep(data);
        ApiManager.buildApi(this).buyerOrderDetail(data.orderCode)
                .enqueue(new MyCallback<OrderDetail>() {
                    @Override
                    protected void onSuccess(OrderDetail orderDetail) {
                        hideLoading();
                        // Only when the order's transferStatus is 1 are products with
                        // transferStatus 2 added as header rows. These rows are not Express items,
                        // so the click listener ignores them.
                        if (1 == orderDetail.orderMain.transferStatus) {
                            for (CartItem temp : orderDetail.orderProducts) {
                                if (2 == temp.transferStatus) {//赠送的商品
                                    mListView.addHeaderView(createCartItemView(temp));//赠送商品直接添加到商品列表的头部
                                }
                            }
                            adapter.notifyDataChange();
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    //创建自定义商品
    private View createCartItemView(CartItem temp) {
        // Shows skuName, or productName when skuName is null, and the quantity prefixed with "x".
        // For example, a quantity of 3 shows "x3".
        View shopView = View.inflate(ShipActivity.this, R.layout.item_ship_cart_item, null);
        ImageView ivImage = (ImageView) shopView.findViewById(R.id.ivProductImg);
        Picasso.with(ShipActivity.this).load(temp.getImage()).into(ivImage);
        ((TextView) shopView.findViewById(R.id.tvSkuName))
                .setText(temp.skuName == null ? temp.productName : temp.skuName);
        ((TextView) shopView.findViewById(R.id.tvPropreties)).setText(temp.properties);
        ((TextView) shopView.findViewById(R.id.tvQuantity))
                .setText("x" + temp.getQuantity());
        return shopView;
    }


    public class ClickHandler {
        public void onClickAdd(View v) {
            // A fresh entry with isEdit false is added to the list only when the positive button
            // passes check.
            showDialog(new OrderForm.Express(), false);
        }

        public void onClickShip(View v) {//点击发货
            // getExpress counts only entries with a non-empty expressCode, so a list of blank
            // entries still gets the toast.
            if (adapter.getExpress().size() > 0) {
                toScanShopCodePage(ShipActivity.this.data.orderCode);
            } else {
                showToast("请添加快递信息");
            }
        }
    }

    //显示填写物流弹框
    private void showDialog(final OrderForm.Express express, final boolean isEdit) {
        // The callback parameter code goes into expressName and orderNo into expressCode. Both are
        // written before check runs, so an edited entry already holds the typed values even when
        // validation keeps the dialog open. currentImgStr is cleared either way.
        mDialog = new ExpressDialog(this, express, isEdit) {
            @Override
            protected void onClickPositive(Dialog dialog, String code, String orderNo) {
                express.expressName = code;
                express.expressCode = orderNo;
                if (!TextUtils.isEmpty(currentImgStr)) {
                    express.expressImage = currentImgStr;
                }
                currentImgStr = "";
                if (!check(code, orderNo)) {
                    return;
                } else
                    dialog.dismiss();
                // In edit mode the express is already the list element, so only the refresh is
                // needed.
                if (!isEdit) {
                    adapter.getDataList().add(express);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onClickDelete(Dialog dialog, OrderForm.Express express) {
                // List.remove drops the first element equal to the given express.
                adapter.getDataList().remove(express);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        };
        mDialog.show();
    }

    private boolean check(String express, String expressNo) {
        // The company is checked before the number, so only the first missing field is reported.
        if (TextUtils.isEmpty(express)) {
            showToast("请填写快递公司");
            return false;
        } else if (TextUtils.isEmpty(expressNo)) {
            showToast("请填写快递单号");
            return false;
        }
        return true;
    }

    private class ExpressAdapter extends SimpleAdapter<OrderForm.Express> {
        /**
         * Builds a new list of entries whose expressCode is non-empty. For example, three entries
         * with one blank code give two.
         */
        public ArrayList<OrderForm.Express> getExpress() {
            ArrayList<OrderForm.Express> result = new ArrayList<>();
            for (int i = 0; i < getDataList().size(); ++i) {
                OrderForm.Express express = (OrderForm.Express) getItem(i);
                if (!TextUtils.isEmpty(express.expressCode)) {
                    result.add(express);
                }
            }
            return result;
        }

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_ship;
        }

        @Override
        protected void onBindData(final ViewDataBinding dataBinding, final OrderForm.Express data, int position) {
            super.onBindData(dataBinding, data, position);
            ImageView order_iv = (ImageView) dataBinding.getRoot().findViewById(R.id.imgOrderIv);
            LinearLayout order_iv_ll = (LinearLayout) dataBinding.getRoot().findViewById(R.id.order_iv_ll);
            // The image row is hidden when the entry has no image URL. The click listener below is
            // still attached.
            if (TextUtils.isEmpty(data.expressImage)) {
                order_iv_ll.setVisibility(View.GONE);
            } else {
                order_iv_ll.setVisibility(View.VISIBLE);
                Glide.with(ShipActivity.this).load(data.expressImage).into(order_iv);
            }

            order_iv_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts action 3 with the URL, which getMessage handles by opening
                    // ImagePreviewActivity.
                    EventBus.getDefault().post(new MsgIntent(3, data.expressImage));
                }
            });
        }
    }

    //保存发货状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        DataFactory.persistState(outState, data);
        // Copies the list into an ArrayList so it can be stored as a Serializable, and
        // onCreateContentView reads it back under "EXPRESS".
        outState.putSerializable("EXPRESS", new ArrayList<>(adapter.getDataList()));
        super.onSaveInstanceState(outState);
    }

    //请求订单发货
    private void requestShipOrder(String orderCode) {
        // Sends the order code, the entries with non-empty expressCode and the current remark
        // text.
        ShipRequestBody body = new ShipRequestBody(orderCode, adapter.getExpress(), data.remark.get());
        ApiManager.buildApi(this).shipOrder(body).enqueue(new com.valvitor.mjy.api.callback.Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // A non-zero code shows the server message in a dialog that cannot be cancelled,
                // and confirming only closes it. Code 0 shows a toast and returns to the caller.
                if (result.code != 0) {
                    final WJDialog wjDialog = new WJDialog(ShipActivity.this);
                    wjDialog.show();
                    wjDialog.setContentText(result.getMessage());
                    wjDialog.setConfirmText("确定");
                    wjDialog.setCancelable(false);
                    wjDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wjDialog.dismiss();
                        }
                    });
                } else {
                    showToast(result.message);
                    sendResult();
                }

            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }

        });
    }

    private void sendResult() {
        // Returns the order code with RESULT_OK and closes the screen.
        Intent intent = new Intent();
        intent.putExtra("ORDER_CODE", data.orderCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 查询是否需要扫描商家凭证码
     */
    private void checkUpDataOrNextStep(DataHandler handler) {
        ApiManager.buildApi(this).getSendGoodLimit(handler.orderCode)
                .enqueue(new com.valvitor.mjy.api.callback.Callback<Result<SendGoodModule>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<SendGoodModule> result) {
                        // The flag is only ever raised here. A response reporting false leaves it
                        // as it was.
                        if (result.getData().isNeedScanCode()){
                            isNeedScanCode = true;
                        }
                    }
                });
    }
    /**
     * 跳转到发货页面
     */
    private void toScanShopCodePage(String orderCode) {
        // The body travels under Constants.KEY_EXTROS and the scan flag under "title" to
        // SendGoodActivity, which is started without waiting for a result.
        ShipRequestBody body = new ShipRequestBody(orderCode, adapter.getExpress(), data.remark.get());
        Intent intent = new Intent(this, SendGoodActivity.class);
        intent.putExtra(Constants.KEY_EXTROS, body);
        intent.putExtra("title", isNeedScanCode);//是否需要扫描商家凭证码(true=扫描/false=不扫描)
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In this method, data is the result Intent, which shadows the DataHandler field. Request
        // 107 is the scanner started from getMessage action 1, and its scanned text fills the open
        // dialog's code.
        if (requestCode == 107 && resultCode == RESULT_OK) {//扫码
            mDialog.setCode(data.getStringExtra("qr_scan_result"));
        } else if (resultCode == 1004 && data != null) {//上传物流截图
            if (requestCode == 300) {
                ArrayList<ImageItem> resultList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                String path = BitmapUtils.compress(ShipActivity.this, resultList.get(0).path);
                final File file = new File(path);
                CameraUtils.upLoadImg(file, this, new CameraUtils.UpLoadCallBack() {
                    @Override
                    public void onUpLoadSuccess(String url) {
                        mDialog.setFile(file);
                        mDialog.setPicUrl(url);
                        currentImgStr = url;
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(MsgIntent msg) {
        // Actions 0, 1 and 3 are handled, and any other action is ignored. Action 0 opens the
        // picker for a single image.
        switch (msg.getAction()) {
            case 0://上传发货凭证
                ImagePickerUtils.chooseImage(this, 1, false);
                break;
            case 1://扫描快递号
                RxPermissions rxPermissions = new RxPermissions(this);
                // The scanner opens only if the camera permission is granted, and it uses request
                // code 107, which onActivityResult matches.
                rxPermissions.request("android.permission.CAMERA").subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = new Intent(ShipActivity.this, CaptureActivity.class);
                            intent.putExtra("title", "扫描快递号");
                            startActivityForResult(intent, 107);
                        } else {
                            ToastUtils.show(ShipActivity.this, "照相机权限授权失败,无法扫码");
                        }
                    }
                });
                break;
            case 3://查看快递图片
                Intent intent = new Intent(this, ImagePreviewActivity.class);
                intent.putExtra("SINGLE_IMAGE", msg.getUrl());
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendGoodSuccess(EventMessage eventMessage) {
        // Any other event type is ignored.
        if (eventMessage.getEvent() == Event.SEND_GOOD_SUCCESS) {
            finish();
        }
    }
}
