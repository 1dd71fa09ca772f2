/*
 * Two integer flags read from the server; each is compared with 1.
 */
package com.valvitor.mjy.model;

/**
 * Whether the member pays online (1), and whether the company's next status applies (1).
 */
public class PayOnlineModule extends BaseModel {
    public int onlinePayStatus;
    public int companyNextStatus;
}
