/*
 * One process-wide holder, created eagerly, for three share-callback values: a flag, a type and a
 * string parameter. Values stay until overwritten; nothing here clears them or synchronizes
 * access.
 */
package com.valvitor.mjy.wxapi;

/**
 * 微信分享的回调参数：分享前记下，WXEntryActivity 分享成功后上报一次
 */
public class ShareCacheInstance {
    private static final ShareCacheInstance INSTANCE = new ShareCacheInstance();

    /**
     * Defaults are false, 0 and null, so an unset holder reads as type 0 with no pending callback.
     */
    private boolean needCalBack;
    /**
     * 0 社群，1 素材库，2 邀请
     */
    private int callBackType;
    private String callBackParm;

    public static ShareCacheInstance getInstance() {
        return INSTANCE;
    }

    public boolean isNeedCalBack() {
        return needCalBack;
    }

    public void setNeedCalBack(boolean needCalBack) {
        this.needCalBack = needCalBack;
    }

    public int getCallBackType() {
        return callBackType;
    }

    public void setCallBackType(int callBackType) {
        this.callBackType = callBackType;
    }

    public String getCallBackParm() {
        return callBackParm;
    }

    public void setCallBackParm(String callBackParm) {
        this.callBackParm = callBackParm;
    }
}
