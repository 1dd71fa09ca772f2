/*
 * Holds one observable string, empty at first, for binding and Bundle storage.
 */
package com.valvitor.mjy.viewmodel;

import android.databinding.ObservableField;

import org.parceler.Parcel;

@Parcel
public class StringDataHandler {
    public ObservableField<String> str = new ObservableField<>("");
}
