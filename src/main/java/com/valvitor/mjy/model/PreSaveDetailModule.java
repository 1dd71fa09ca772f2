/*
 * A read-only payload for the prestore detail screen. Every field is private and has no setter, so
 * callers only read through the getters. The amount is never handed out as cents: getPayMoneyStr
 * converts it on every call.
 */
package com.valvitor.mjy.model;

import com.valvitor.mjy.utils.ConvertUtil;

import java.util.ArrayList;

/**
 * Detail of a prestore order: its state, amount (cents), applicant and the payment proof images.
 * orderStatus: 0 to check, 1 agreed.
 */
public class PreSaveDetailModule extends BaseModel {
    private int orderStatus;
    private String orderStatusStr;
    private long payMoney;
    private String applyInfo;
    private String phone;
    private String createDate;
    private String checkResult;
    private ArrayList<String> images;

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public String getPayMoneyStr() {
        // The conversion runs on each call and nothing is cached, so repeated calls redo the same
        // work.
        return ConvertUtil.cent2yuanNoZero(payMoney);
    }

    public String getApplyInfo() {
        return applyInfo;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public ArrayList<String> getImages() {
        // Returns the held list itself, not a copy, so a caller that edits it changes this model;
        // it is null when the payload carried no images.
        return images;
    }
}
