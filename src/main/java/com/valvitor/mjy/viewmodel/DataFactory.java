/*
 * Restores a view-model object from a Bundle stored under one fixed key, or makes a fresh one, and
 * puts it back with Parceler wrapping in persistState. Both methods use the same key, so a saved
 * object round-trips through create.
 */
package com.valvitor.mjy.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import org.parceler.Parcels;

public class DataFactory {
    private static final String KEY = "DATA_DATAHANDLER";

    public static <T> T create(Bundle arguments, Class<T> clazz) {
        T viewModel = null;
        if (arguments != null) {
            final Parcelable dataHandlerParcel = arguments.getParcelable(KEY);
            viewModel = Parcels.unwrap(dataHandlerParcel);
        }
        // Falls back to the no-arg constructor; if that throws, the trace is printed and null is
        // returned.
        if (viewModel == null) {
            try {
                viewModel = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return viewModel;
    }

    public static <T> void persistState(Bundle outState, T handler) {
        if (outState == null) {
            return;
        }
        // 转换为 Parcelable
        final Parcelable wrap = Parcels.wrap(handler);
        // 附属遗留数据
        outState.putParcelable(KEY, wrap);
    }
}
