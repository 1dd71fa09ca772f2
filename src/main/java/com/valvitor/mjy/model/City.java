/*
 * Holds a city id and name; the picker shows the name through getPickerViewText.
 */
package com.valvitor.mjy.model;

import com.bigkoo.pickerview.model.IPickerViewData;

public class City extends BaseModel implements IPickerViewData {
    public String cityId;
    public String city;

    @Override
    public String getPickerViewText() {
        return city;
    }
}
