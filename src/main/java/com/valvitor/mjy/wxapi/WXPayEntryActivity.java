/*
 * Receives WeChat payment results. The API object from PayHelper routes the launching intent, and
 * any later one, to onResp, which turns the error code into a status message. After a one-second
 * timer the message is posted on the default EventBus under WECHAT_PAY_RESULT and the activity
 * finishes. The transparent background keeps the screen unobtrusive during that second.
 */
package com.valvitor.mjy.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valvitor.mjy.R;
import com.valvitor.mjy.helper.PayHelper;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.BasicActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 */

public class WXPayEntryActivity extends BasicActivity implements IWXAPIEventHandler {
	
	private IWXAPI mWxApi;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mWxApi = PayHelper.newWxApi(this);
		mWxApi.handleIntent(getIntent(), this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes getIntent return the newest one; handleIntent then
		// delivers its result to onResp.
		setIntent(intent);
		mWxApi.handleIntent(intent, this);
	}
	@Override
	protected void initViewConfig() {
		super.initViewConfig();
		setBackGround(R.color.transparent);
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}
	
	@Override
	public void onResp(BaseResp resp) {
		// A cancel gives a fixed reason and success gives the success text. Every other code,
		// including ERR_COMM and ERR_AUTH_DENIED, appends the SDK's errStr to the failure prefix.
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				delayWork("支付失败，原因：" + "用户取消支付");
				break;
			case BaseResp.ErrCode.ERR_OK:
				delayWork("支付成功");
				break;
			case BaseResp.ErrCode.ERR_COMM:
				delayWork("支付失败，原因：" + resp.errStr);
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
			default:
				delayWork("支付失败，原因：" + resp.errStr);
				break;
		}
	}
	
	private void delayWork(final String message) {
		// The timer emits once and completes. The last observeOn runs onComplete on the main
		// thread, where posting and finish() happen.
		Observable.timer(1000, TimeUnit.MILLISECONDS)
				.observeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Long>() {

					@Override
					public void onSubscribe(Disposable disposable) {

					}

					@Override
					public void onNext(Long aLong) {

					}

					// An error neither posts the message nor finishes the activity.
					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {
						// Subscribers tell this result apart from other events by the
						// WECHAT_PAY_RESULT event type.
						EventBus.getDefault().post(new EventMessage<String>(Event.WECHAT_PAY_RESULT, message));
						finish();
					}
				});
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.actviity_pyay_result;
	}
}
