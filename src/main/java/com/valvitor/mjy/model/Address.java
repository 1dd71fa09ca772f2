/*
 * Holds a member's shipping address and builds two display strings from the province, city and
 * district names.
 */
package com.valvitor.mjy.model;

/**
 * A shipping address of the member; isDefault is 1 for the default one.
 */
public class Address extends BaseModel {
    public String addressId;
    public String contact;
    public String phone;
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String districtId;
    public String districtName;
    public String detail;
    public int isDefault;

    public boolean isDefault() {
        // Any value other than 1, including 0 or a missing field, means not default.
        return isDefault == 1;
    }

    /**
     * Province, city and district, e.g. "A B C", as the address screen shows them.
     */
    public String location() {
        return String.format("%s %s %s", provinceName, cityName, districtName);
    }

    public String fullAddress() {
        // Joins the parts with no separator, so a null part appears as the text "null" (and
        // likewise in location).
        return provinceName + cityName + districtName + detail;
    }
}
