/*
 * Stand-in for Android-PickerView's IPickerViewData, which no registry serves: the text an
 * option shows in OptionsPickerView.
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
