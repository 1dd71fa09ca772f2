/*
 * Province entry for a picker; getPickerViewText returns the province name as the displayed text.
 */
package com.valvitor.mjy.model;

import com.bigkoo.pickerview.model.IPickerViewData;

public class Province extends BaseModel implements IPickerViewData {
    public String provinceId;
    public String province;

    @Override
    public String getPickerViewText() {
        return province;
    }
}
