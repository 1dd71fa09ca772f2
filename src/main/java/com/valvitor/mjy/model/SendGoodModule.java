/*
 * Gson model whose private globalFwStatus flag decides whether shipping needs code scanning.
 */
package com.valvitor.mjy.model;

public class SendGoodModule extends BaseModel {
    private int globalFwStatus = 0;

    /**
     * 是否需要扫码发货
     */
    public boolean isNeedScanCode() {
        // Only the value 1 returns true. The default 0, or any other value, returns false.
        return globalFwStatus == 1;
    }
}
