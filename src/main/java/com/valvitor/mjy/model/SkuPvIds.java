/*
 * Pairs a SKU id with its property value ids, stored as a single string from "propertyValueIds".
 */
package com.valvitor.mjy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.parceler.guava.collect.Sets;

public class SkuPvIds {
    @SerializedName("skuId")
    public String skuId;
    @SerializedName("propertyValueIds")
    public String pvIds;

    /**
     * Each set holds one element, so the difference is empty only when pvIds equals pvID exactly,
     * or when both are null. The whole string is compared as one value: "1,2" does not match "1".
     */
    public boolean isMatch(String pvID) {
        HashSet<String> src = new HashSet<>(Collections.singletonList(pvIds));
        HashSet<String> dest = new HashSet<>(Collections.singleton(pvID));
        Set<String> result = Sets.difference(src, dest);
        return result.isEmpty();
    }

}
