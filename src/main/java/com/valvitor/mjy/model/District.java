/*
 * Holds a district id and name; the picker shows the name through getPickerViewText.
 */
package com.valvitor.mjy.model;

import com.bigkoo.pickerview.model.IPickerViewData;

public class District extends BaseModel implements IPickerViewData {
    public String areaId;
    public String area;

    @Override
    public String getPickerViewText() {
        return area;
    }
}
