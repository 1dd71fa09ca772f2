/*
 * Mixes server data with the shipping screen's own working state. The sku fields and
 * lowerRelationList are private and read-only. bigNum, smallNum and options are set by the screen
 * through setters. The two public maps hold the scanned codes per slot, and each starts empty in
 * every new instance. The counts and the maps are separate fields that nothing here keeps in step.
 */
package com.valvitor.mjy.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A sku to ship with its package unit and its smaller units. The app keeps how many big and small
 * packages are shipped and the anti-fake code scanned for each (slot → code).
 */
public class SendGoodDetailModule extends BaseModel {
    private String skuId;
    private String skuName;
    private int quantity;
    private String packageUnit;
    /**
     * Each entry names a smaller unit and how many of it fill one packageUnit; for instance,
     * relationQuantity 12 means twelve of that unit make one package. The list is null when the
     * payload has none.
     */
    private List<LowerRelationListBean> lowerRelationList;

    // 客户端使用
    private int bigNum;
    private int smallNum;
    /**
     * Stored and returned as given; this class gives it no meaning.
     */
    private int options;
    /**
     * Slot number → scanned code for the big packages. Scanning a slot again replaces its code,
     * since a key is held only once.
     */
    public Map<Integer, String> bigTypeArr = new HashMap<>();
    /**
     * Holds the small packages in the same way. Because the two maps are separate, slot 0 of each
     * kind keeps its own code.
     */
    public Map<Integer, String> smallTypeArr = new HashMap<>();

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public List<LowerRelationListBean> getLowerRelationList() {
        return lowerRelationList;
    }

    public int getBigNum() {
        return bigNum;
    }

    public void setBigNum(int bigNum) {
        // Only stores the count; it does not resize or clear bigTypeArr, so codes in slots beyond
        // a lowered count stay in the map.
        this.bigNum = bigNum;
    }

    public int getSmallNum() {
        return smallNum;
    }

    public void setSmallNum(int smallNum) {
        // Also leaves smallTypeArr untouched.
        this.smallNum = smallNum;
    }

    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }

    /**
     * A smaller unit: how many of it make one package of the sku.
     */
    public static class LowerRelationListBean {
        /**
         * Read through getters only; the nested class has no setters.
         */
        private String packageUnit;
        private int relationQuantity;

        public String getPackageUnit() {
            return packageUnit;
        }

        public int getRelationQuantity() {
            return relationQuantity;
        }
    }
}
