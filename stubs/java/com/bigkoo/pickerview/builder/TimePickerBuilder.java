/*
 * Stand-in for Android-PickerView's TimePickerBuilder: collects the options of a TimePickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar date;
    private Calendar start;
    private Calendar end;
    private String title = "";
    private ViewGroup decorView;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /** Label placement only; every row here carries its unit. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    /** The view the picker is shown in; null means the activity's content. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerView build() {
        Calendar from = start;
        Calendar to = end;
        if (from == null) {
            from = Calendar.getInstance();
            from.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (to == null) {
            to = Calendar.getInstance();
            to.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        return new TimePickerView(context, listener, type, date, from, to, title, decorView);
    }
}
