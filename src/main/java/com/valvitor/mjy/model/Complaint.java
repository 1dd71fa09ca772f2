/*
 * Serves both as a feedback category, exposed through IComplaint, and as a filed record. The
 * record's orderType picks every label and the name shown: 2 reads as a complaint that names the
 * member's nickname, and any other value reads as feedback that names the product.
 */
package com.valvitor.mjy.model;

import java.util.ArrayList;

/**
 * A feedback category (categoryId, categoryName) and a filed feedback or complaint record.
 * orderType 1 is a product feedback, 2 a complaint against the superior member.
 */
public class Complaint extends BaseModel implements IComplaint {
    public String categoryId;
    public String categoryName;

    public String orderId;
    public String orderCode;
    public int orderType;
    public String orderStatusStr;
    public String content;
    public ArrayList<String> images;
    public String createDate;
    public String dealDate;
    public String dealResult;
    // 反馈的商品 / 投诉的会员
    public String skuName;
    public String nickName;
    public String phone;

    @Override
    public String getName() {
        return categoryName;
    }

    @Override
    public String getId() {
        return categoryId;
    }

    public String getCode() {
        // A null orderCode gives "编号：null".
        return "编号：" + orderCode;
    }

    public String getTime() {
        return createDate;
    }

    public String getTypeStr() {
        return orderType == 2 ? "投诉" : "反馈";
    }

    public String getNameStr() {
        return orderType == 2 ? "投诉对象" : "反馈商品";
    }

    public String getNameValue() {
        // For a complaint skuName is ignored and for feedback nickName is ignored; the chosen
        // field may still be null.
        return orderType == 2 ? nickName : skuName;
    }

    public String getPhone() {
        return phone;
    }
}
