/*
 * Collects the amount for a transfer into the payment account and passes it to
 * TransferSecondActivity. onCreate looks up the views, reads the Prestore passed under "key_data"
 * to show the available balance, then wires the listeners and registers with EventBus. submit
 * checks the typed amount against that balance and, if it passes, starts the second screen with
 * the raw amount text and type 1. The screen closes itself when an event with action 1024 arrives,
 * which TransferSecondActivity posts after a successful payment-account transfer.
 */
package com.valvitor.mjy.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Prestore;
import com.valvitor.mjy.model.eventbus.MsgStatus;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.EditTextUtil;
import com.valvitor.mjy.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe： 转账第一个界面
 */

public class TransferFirstActivity extends AppCompatActivity {

    private Button mTransferBtn;
    private EditText inputMoneyEt;
    private TextView mAvailableMoneyTv;
    private Prestore mProfitData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_first_step);
        // Order matters: initDataNew writes into mAvailableMoneyTv and initListener uses
        // mTransferBtn and inputMoneyEt, so the views must be looked up first.
        initViewConfig();
        initDataNew();
        initListener();

    }

    private void initListener() {
        // Matched by unregister in onDestroy; without this registration getMessage never receives
        // the close event.
        EventBus.getDefault().register(this);
        EditTextUtil.setPricePoint(inputMoneyEt);

        mTransferBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void submit() {
        String money = inputMoneyEt.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(this, getString(R.string.s_input_money_text));
            return;
        }

        // Checks run as empty, then over balance, then not positive; with a balance of 500, a
        // converted amount of 600 stops at "余额不足", and a converted 0 stops at the next check.
        long stringMoney2Long = ConvertUtil.stringMoney2Long(money);
        if (stringMoney2Long > mProfitData.totalAvailableMoney) {
            com.blankj.utilcode.utils.ToastUtils.showShortToast("余额不足");
            return;
        }

        if (stringMoney2Long <= 0) {
            com.blankj.utilcode.utils.ToastUtils.showShortToast("转账金额必须大于0");
            return;
        }
        Intent intent = new Intent(this, TransferSecondActivity.class);
        // The original text, not the converted long, is passed on, and the second screen converts
        // it again.
        intent.putExtra("key_data", money);
        // Type 1 selects the payment-account transfer in TransferSecondActivity; this screen never
        // sends 0.
        intent.putExtra("KEY_TYPE", 1);
        startActivity(intent);
    }


    protected void initViewConfig() {
        TextView mTitleTv = (TextView) findViewById(R.id.titleTv);
        mTitleTv.setText(getString(R.string.s_transfer_title));

        mTransferBtn = (Button) findViewById(R.id.transfer_btn);
        mAvailableMoneyTv = (TextView) findViewById(R.id.available_money_tv);
        inputMoneyEt = (EditText) findViewById(R.id.input_money_et);

    }

    protected void initDataNew() {
        mProfitData = (Prestore) getIntent().getSerializableExtra("key_data");
        mAvailableMoneyTv.setText(String.format(getString(R.string.s_available_money_format), mProfitData.getTotalAvailableMoney()));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(MsgStatus status) {
        switch (status.getAction()) {
            // Posted by TransferSecondActivity after a payment-account transfer succeeds, so both
            // steps close together.
            case 1024:
                finish();
                break;
            default:
                break;
        }
    }

}
