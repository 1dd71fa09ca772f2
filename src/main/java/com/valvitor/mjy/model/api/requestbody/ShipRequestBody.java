/*
 * The constructor sets the order, the expresses and the remark, and the scanned codes are added
 * afterwards through setFwCodeList. Every part, nested class included, is Serializable, so the
 * whole body can travel in an Intent.
 */
package com.valvitor.mjy.model.api.requestbody;

import com.valvitor.mjy.model.OrderForm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Ships an order: its expresses, the seller's remark and the anti-fake codes scanned per sku.
 * Serializable: ShipActivity hands it to SendGoodActivity.
 */
public class ShipRequestBody implements Serializable {
    public String orderCode;
    public ArrayList<OrderForm.Express> expresses;
    public String remark;
    /**
     * Null until setFwCodeList is called; the constructor never sets it.
     */
    public List<SendGoodBody> fwCodeList;

    public ShipRequestBody(String orderCode, ArrayList<OrderForm.Express> expresses, String remark) {
        this.orderCode = orderCode;
        // Stores the caller's list itself, not a copy.
        this.expresses = expresses;
        this.remark = remark;
    }

    public void setFwCodeList(List<SendGoodBody> fwCodeList) {
        // Replaces the reference; it does not merge with an earlier list.
        this.fwCodeList = fwCodeList;
    }

    /**
     * Each entry holds one sku and one code, so a sku with three codes appears three times.
     */
    public static class SendGoodBody implements Serializable {
        public String skuId;
        public String fwCode;

        public SendGoodBody(String skuId, String fwCode) {
            this.skuId = skuId;
            this.fwCode = fwCode;
        }
    }
}
