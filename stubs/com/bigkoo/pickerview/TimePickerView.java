/*
 * Stand-in for Android-PickerView's TimePickerView, which no registry serves: a DatePicker
 * and/or TimePicker (as the type flags year, month, day, hour, minute, second ask) inside a
 * dialog; 确定 answers the chosen date through the listener.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String title;
        private boolean[] type = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(builder.context);
        final TimePicker timePicker = new TimePicker(builder.context);
        timePicker.setIs24HourView(true);
        boolean[] t = builder.type;
        if (t[0] || t[1] || t[2]) {
            layout.addView(datePicker);
        }
        if (t[3] || t[4]) {
            layout.addView(timePicker);
        }
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Fields the type hides are left at zero.
                        boolean[] t = builder.type;
                        Calendar c = Calendar.getInstance();
                        c.clear();
                        // Seconds are always 0 and type[5] is never read, whereas the library
                        // shows a seconds column when that flag is set.
                        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                t[3] ? timePicker.getCurrentHour() : 0, t[4] ? timePicker.getCurrentMinute() : 0);
                        builder.listener.onTimeSelect(c.getTime(), layout);
                    }
                })
                .show();
    }
}
