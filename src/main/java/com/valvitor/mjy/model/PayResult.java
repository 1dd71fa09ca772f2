/*
 * Wraps the raw Alipay result map and keeps only resultStatus, read back through the getter.
 */
package com.valvitor.mjy.model;

import java.util.Map;

/**
 * The result map that the Alipay SDK hands back; resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;

    /**
     * A null map, or a map without the key, leaves resultStatus null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
