/*
 * A plain request body; every field is set once in the constructor and nothing checks the values.
 */
package com.valvitor.mjy.model.api.requestbody;

/**
 * Checks (or returns, status 3) a prestore order of a lower member.
 */
public class CheckPrestoreBody {
    public String orderId;
    public String memberId;
    /**
     * The status code is passed through unchanged; only 3 is named.
     */
    public int status;
    public String reason;

    public CheckPrestoreBody(String orderId, String memberId, int status, String reason) {
        this.orderId = orderId;
        this.memberId = memberId;
        this.status = status;
        this.reason = reason;
    }
}
