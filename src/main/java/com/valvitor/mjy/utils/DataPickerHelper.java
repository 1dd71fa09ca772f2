/*
 * Wraps one DatePickerDialog per helper instance, opened on today's date; the which value given to
 * showDateDialog comes back with the picked date, so one callback can tell the start date from the
 * end date.
 */
package com.valvitor.mjy.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框，选定后回传 "yyyy-MM-dd"。
 */
public class DataPickerHelper {

    public interface OnChooseDateCallBack {
        /**
         * @param calendarYear showDateDialog 传入的 which（1 开始日期，2 结束日期）
         */
        void onDateBack(int calendarYear, String date);
    }

    private DatePickerDialog mDialog;

    public void showDateDialog(Activity activity, final int which, final OnChooseDateCallBack callBack) {
        // Closing the previous dialog first keeps only one picker on screen when the field is
        // tapped twice.
        dismiss();
        Calendar c = Calendar.getInstance();
        mDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months start at 0, so month 9 is written as "10"; %02d pads
                // single-digit months and days.
                callBack.onDateBack(which, String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
