/*
 * Handles WeChat's response to a share: after the superclass processes it, a zero error code sends
 * a server notification chosen by the callback type in the ShareCacheInstance singleton. A nonzero
 * code sends nothing and only clears that singleton's pending flag. The flag gates the
 * notification and is cleared after dispatch, so a repeated response does not resend it.
 */
package com.valvitor.mjy.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.model.api.Result;

import retrofit2.Response;

public class WXEntryActivity extends WXCallbackActivity {
	@Override
	public void onReq(BaseReq baseReq) {
		super.onReq(baseReq);
	}

	@Override
	public void onResp(BaseResp baseResp) {
		super.onResp(baseResp);
		if (baseResp.errCode != 0) {
			ShareCacheInstance.getInstance().setNeedCalBack(false);
			return;
		}
		doNetCallEvent();
	}

	private void doNetCallEvent() {
		ShareCacheInstance instance = ShareCacheInstance.getInstance();
		if (!instance.isNeedCalBack()) {
			return;
		}
		String callBackParm = instance.getCallBackParm();

		// Types 0, 1 and 2 pick the group, material-library and invite requests; any other type
		// sends nothing but still clears the flag below.
		if (instance.getCallBackType() == 0) {
			transferGroupCallBack(callBackParm);
		} else if (instance.getCallBackType() == 1) {
			transferMaterialLibrary(callBackParm);
		} else if (instance.getCallBackType() == 2) {
			transferInvite();
		}
		ShareCacheInstance.getInstance().setNeedCalBack(false);
	}

	private void transferInvite() {
		// The response is ignored because onSuccess is empty.
		ApiManager.buildApi(this).transferInvite().enqueue(
				new Callback<Result<Object>>() {
					@Override
					public void onSuccess(Response<?> response, Result<Object> rs) {
					}
				});

	}

	private void transferMaterialLibrary(String callBackParm) {
		ApiManager.buildApi(this).transferMaterialLibrary(callBackParm).enqueue(
				new Callback<Result<Object>>() {
					@Override
					public void onSuccess(Response<?> response, Result<Object> rs) {
					}
				});

	}

	private void transferGroupCallBack(String callBackParm) {
		ApiManager.buildApi(this).transferGroupCallBack(callBackParm).enqueue(
				new Callback<Result<Object>>() {
					@Override
					public void onSuccess(Response<?> response, Result<Object> rs) {
					}
				});
	}
}
