/*
 * SelectTypeModule is an immutable picker option that pairs a count of a big package unit with a
 * count of a small one. getPickerViewText joins the four values with no separators. For example,
 * 2, "A", 3, "B" shows as "2A3B". The getters return the parts separately, so a choice can be read
 * back without parsing that text.
 */
package com.valvitor.mjy.model;

import com.bigkoo.pickerview.model.IPickerViewData;

public class SelectTypeModule implements IPickerViewData {

    private final int bigNumber;
    private final int smallNumber;
    private final String bigPackageUnit;
    private final String smallPackageUnit;

    /**
     * The arguments come in count-then-unit pairs, big pair first, which is not the order of the
     * field declarations.
     */
    public SelectTypeModule(int bigNumber, String bigPackageUnit, int smallNumber, String smallPackageUnit) {
        this.bigNumber = bigNumber;
        this.smallNumber = smallNumber;
        this.bigPackageUnit = bigPackageUnit;
        this.smallPackageUnit = smallPackageUnit;
    }

    @Override
    public String getPickerViewText() {
        return bigNumber + bigPackageUnit + smallNumber + smallPackageUnit;
    }

    public int getBigNumber() {
        return bigNumber;
    }

    public int getSmallNumber() {
        return smallNumber;
    }

    public String getBigPackageUnit() {
        return bigPackageUnit;
    }

    public String getSmallPackageUnit() {
        return smallPackageUnit;
    }
}
