/*
 * A plain server payload; verifyDate is kept as the server's text and is never parsed here.
 */
package com.valvitor.mjy.model;

/**
 * 防伪码的查询结果：产品，以及上次查询的时间（从未查询过时为空）。
 */
public class SecurityResultModule extends BaseModel {
    public String productName;
    public String productImage;
    public String verifyDate;
}
