/*
 * Holds an observable loading flag, false at first, that show and hide switch for bound views.
 */
package com.valvitor.mjy.viewmodel;

import android.databinding.ObservableField;

import org.parceler.Parcel;

@Parcel
public class Loading {
    public ObservableField<Boolean> showLoading = new ObservableField<>(false);

    public void show() {
        showLoading.set(true);
    }

    public void hide() {
        showLoading.set(false);
    }
}
