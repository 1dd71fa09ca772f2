/*
 * Runs the ship-order screen: it loads an order's item lines, lets the user choose for each line
 * how many big and small units must be scanned, collects one scanned code per slot, and sends all
 * codes with the order request. initDataNew fetches the lines into the adapter. A scan event from
 * an adapter row stores the target slot and opens the camera scanner, and onActivityResult checks
 * the returned code and stores it in that line's maps and in checkMap. checkMap is shared with the
 * adapter and maps every stored code to its slot key, so one code cannot fill two slots. The
 * confirm button checks the counts when scanning is required and then submits.
 */
package com.valvitor.mjy.ui.activities.order;

import android.Manifest;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.activity.CaptureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.SelectTypeModule;
import com.valvitor.mjy.model.SendGoodDetailModule;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.api.requestbody.ShipRequestBody;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.adapter.list.SendGoodAdapter;
import com.valvitor.mjy.ui.component.dialog.WJDialog;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

/**
 * 发货页面
 */
public class SendGoodActivity extends BasicActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private SendGoodAdapter mSendGoodAdapter;
    /**
     * Read from the "title" intent extra; when true, onConfirmClick refuses to submit until
     * checkCode passes.
     */
    private boolean mIsNeedMustInput;
    /**
     * Null until the detail request succeeds, which onConfirmClick checks. Its indexes are the
     * adapter positions used by the click listener and by scan results.
     */
    private ArrayList<SendGoodDetailModule> resultData;
    /**
     * Supplied by the caller; its orderCode selects the lines to load, and the same object is sent
     * to shipOrder once the code list is set.
     */
    private ShipRequestBody mRequestBody;
    /**
     * Maps each stored code to its scan position, list position and "0" for big or "1" for small,
     * concatenated. The same instance is handed to the adapter.
     */
    private HashMap<String, String> checkMap = new HashMap<>();
    /**
     * The slot the next scanner result fills; onScanEvent sets it before the scanner opens.
     */
    private SendGoodAdapter.ScanModule mScanModule;

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSendGoodAdapter = new SendGoodAdapter();
        mSendGoodAdapter.setCheckMap(checkMap);
        mRecyclerView.setAdapter(mSendGoodAdapter);
        // Paired with the unregister in onDestroy; without it onScanEvent never receives scan
        // requests.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        mIsNeedMustInput = getIntent().getBooleanExtra("title", false);
        mRequestBody = (ShipRequestBody) getIntent().getSerializableExtra(Constants.KEY_EXTROS);
        ApiManager.buildApi(this)
                .getSendGoodOrderDetail(mRequestBody.orderCode)
                .enqueue(new MyCallback<ArrayList<SendGoodDetailModule>>() {
                    @Override
                    protected void onSuccess(ArrayList<SendGoodDetailModule> result) {
                        resultData = result;
                        // Each line starts with its whole quantity as big units and no small
                        // units, which matches row 0 of the split dialog.
                        for (int i = 0; i < result.size(); i++) {
                            SendGoodDetailModule sendGoodDetailModule = result.get(i);
                            sendGoodDetailModule.setBigNum(sendGoodDetailModule.getQuantity());
                            sendGoodDetailModule.setSmallNum(0);
                        }
                        mSendGoodAdapter.setNewData(result);
                    }
                });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSendGoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes resultData directly, so both lists must stay in the
                // same order.
                SendGoodDetailModule sendGoodDetailModule = resultData.get(position);
                doChooseDialog(sendGoodDetailModule, position);
            }
        });
    }

    /**
     * 执行改变箱数功能
     */
    private void doChooseDialog(SendGoodDetailModule item, final int position) {
        // Builds one row per possible split, from all big units down to none. Example: quantity 3
        // and relation quantity 6 give rows (3,0), (2,6), (1,12), (0,18), so row index n means n
        // big units converted into small ones.
        ArrayList<SelectTypeModule> dialogData = new ArrayList<>();
        List<SendGoodDetailModule.LowerRelationListBean> lowerRelationList = item.getLowerRelationList();
        //TODO 先对接一级的
        SendGoodDetailModule.LowerRelationListBean lowerRelationListBean = lowerRelationList.get(0);
        int quantity = item.getQuantity();
        int index = 0;
        for (int i = quantity; i >= 0; i--) {
            SelectTypeModule selectTypeModule = new SelectTypeModule(i, item.getPackageUnit(), lowerRelationListBean.getRelationQuantity() * index, lowerRelationListBean.getPackageUnit());
            dialogData.add(selectTypeModule);
            index++;
        }
        showDialog(dialogData, item, position);
    }

    private void showDialog(final ArrayList<SelectTypeModule> dialogData, final SendGoodDetailModule item, final int position) {
        final int textColorPrimary = ContextCompat.getColor(this, R.color.colorPrimary);
        OptionsPickerView<SelectTypeModule> optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.v("option", options1 + "      " + options2 + "   " + options3);
                // Picking the row that is already selected changes nothing, so the row's existing
                // scans are kept.
                if (item.getOptions() != options1) {
                    SelectTypeModule selectTypeModule = dialogData.get(options1);
                    item.setOptions(options1);
                    item.setBigNum(selectTypeModule.getBigNumber());
                    item.setSmallNum(selectTypeModule.getSmallNumber());
                    // A new split discards this row's scans, since the required counts have
                    // changed.
                    // Removes only this row's codes from the shared duplicate map.
                    checkMap.keySet().removeAll(item.bigTypeArr.values());
                    checkMap.keySet().removeAll(item.smallTypeArr.values());
                    // The maps are cleared only after their values are removed from checkMap;
                    // clearing first would leave stale codes blocking later scans as duplicates.
                    item.bigTypeArr.clear();
                    item.smallTypeArr.clear();

                    // Redraws only the edited row so its slots match the new counts.
                    mSendGoodAdapter.notifyItemChanged(position);
                }
            }
        }).setTitleText("选择扫描箱盒数").setCancelColor(textColorPrimary)
                .setSubmitColor(textColorPrimary).build();
        optionsPickerView.setPicker(dialogData);
        optionsPickerView.show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_send_good;
    }


    @OnClick(R.id.commit_btn)
    public void onConfirmClick(View view) {
        mRecyclerView.requestFocus();
        mRecyclerView.setFocusableInTouchMode(true);
        // A tap before the lines load is ignored.
        if (resultData == null) {
            return;
        }
        // When scanning is not required, whatever has been scanned is sent, even an incomplete
        // set.
        if (!checkCode() && mIsNeedMustInput) {
            ToastUtils.show(this, "还有商品没录入防伪码");
        } else {
            commitScanCode();
        }
    }

    /**
     * 提交服务器
     */
    private void commitScanCode() {
        ArrayList<ShipRequestBody.SendGoodBody> sendGoodBodies = new ArrayList<>();
        for (int i = 0; i < resultData.size(); i++) {
            SendGoodDetailModule sendGoodDetailModule = resultData.get(i);
            String skuId = sendGoodDetailModule.getSkuId();
            // Each stored code becomes one entry paired with its line's skuId; the slot numbers
            // themselves are not sent.
            for (Map.Entry<Integer, String> entry : sendGoodDetailModule.bigTypeArr.entrySet()) {
                ShipRequestBody.SendGoodBody sendGoodBody = new ShipRequestBody.SendGoodBody(skuId, entry.getValue());
                sendGoodBodies.add(sendGoodBody);
            }
            for (Map.Entry<Integer, String> entry : sendGoodDetailModule.smallTypeArr.entrySet()) {
                ShipRequestBody.SendGoodBody sendGoodBody = new ShipRequestBody.SendGoodBody(skuId, entry.getValue());
                sendGoodBodies.add(sendGoodBody);
            }
        }
        mRequestBody.setFwCodeList(sendGoodBodies);
        ApiManager.buildApi(this).shipOrder(mRequestBody).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, final Result<Object> result) {
                hideLoading();
                // A nonzero code shows the server message in a dialog that cannot be cancelled and
                // keeps the screen open. Zero closes the screen and posts SEND_GOOD_SUCCESS for
                // subscribers.
                if (result.code != 0) {
                    final WJDialog wjDialog = new WJDialog(SendGoodActivity.this);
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
                    finish();
                    EventBus.getDefault().post(new EventMessage(Event.SEND_GOOD_SUCCESS, null));
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });

    }

    /**
     * 当输入到箱子位置，则要判断有必填的地方，有没有输入，如果有输入，则要判断是不是达到要求的数量
     */
    private boolean checkCode() {
        for (int i = 0; i < resultData.size(); i++) {
            SendGoodDetailModule sendGoodDetailModule = resultData.get(i);
            // Compares the number of filled slots with the chosen big and small counts; having
            // more filled slots than the count still passes.
            if (sendGoodDetailModule.bigTypeArr.keySet().size() < sendGoodDetailModule.getBigNum()) {
                return false;
            }
            if (sendGoodDetailModule.smallTypeArr.keySet().size() < sendGoodDetailModule.getSmallNum()) {
                return false;
            }
        }
        return true;
    }

    @Subscribe
    public void onScanEvent(EventMessage eventMessage) {
        // Every other event type posted on the bus is ignored here.
        if (eventMessage.getEvent() == Event.ACTVION_SEND_GOOD_SCAN) {
            //扫描处理方法
            mScanModule = (SendGoodAdapter.ScanModule) eventMessage.getData();
            toScanActivity();
        }
    }

    /**
     * 扫描二维码
     */
    private void toScanActivity() {
        // Camera permission is requested on each scan, and the scanner opens only when it is
        // granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Intent intent = new Intent(SendGoodActivity.this, CaptureActivity.class);
                            intent.putExtra("title", "二维码");
                            // 0x6B is the request code that onActivityResult matches.
                            startActivityForResult(intent, 0x6B);
                        } else {
                            // 未授权
                            ToastUtils.show(SendGoodActivity.this, "照相机权限授权失败,无法扫码");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x6B && resultCode == RESULT_OK) {
            String result = data.getStringExtra("qr_scan_result");
            // Only text after the first "=" is kept as the code. Example: "x?c=ABCDEFGHIJ" gives
            // "ABCDEFGHIJ", which is 10 characters long and is accepted.
            if (result.contains("=")) {
                result = result.substring(result.indexOf("=") + 1);
                int listPosition = mScanModule.getListPosition();
                int currentScanPosition = mScanModule.getCurrentScanPosition();
                //判断防伪码长度
                if (result.length() != 10 && result.length() != 12) {
                    ToastUtils.show(SendGoodActivity.this, "防伪码无效");
                    return;
                }
                boolean big = mScanModule.isBig();
                SendGoodDetailModule sendGoodDetailModule = resultData.get(listPosition);
                // The duplicate check runs before anything is stored, so a rejected code leaves
                // the maps unchanged.
                if (isRepeat(mScanModule, result)) {
                    return;
                }
                if (big) {
                    sendGoodDetailModule.bigTypeArr.put(currentScanPosition, result);
                    // Example key: slot 2 on list row 5 as a big unit is stored as "250".
                    checkMap.put(result, String.valueOf(currentScanPosition) + String.valueOf(listPosition) + "0");
                } else {
                    sendGoodDetailModule.smallTypeArr.put(currentScanPosition, result);
                    checkMap.put(result, String.valueOf(currentScanPosition) + String.valueOf(listPosition) + "1");
                }
                mSendGoodAdapter.notifyItemChanged(listPosition);
            } else {
                ToastUtils.show(SendGoodActivity.this, "无法识别");
            }
        }
    }

    /**
     * 判断是否重复扫码
     */
    private boolean isRepeat(SendGoodAdapter.ScanModule scanModule, String result) {
        // This loop only logs the current map and does not affect the result.
        for (Map.Entry<String, String> entry : checkMap.entrySet()) {
            String value = entry.getValue();
            String key = entry.getKey();
            Log.v("value", key + "   " + value);
        }
        // A known code is rejected in either case: if its stored key matches the current slot, it
        // is a rescan of the same slot and is ignored silently; otherwise the user is told it is a
        // duplicate.
        if (checkMap.containsKey(result)) {
            boolean big = scanModule.isBig();
            String resultCheck = String.valueOf(scanModule.getCurrentScanPosition()) + String.valueOf(scanModule.getListPosition());
            resultCheck += big ? "0" : "1";
            if (checkMap.get(result).equals(resultCheck)) {
                return true;
            } else {
                ToastUtils.show(SendGoodActivity.this, "重复扫码,请重新扫码");
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
