/*
 * Stand-in for Android-PickerView's TimePickerView: wheels for the year, month, day, hour, minute
 * and second fields that the type array turns on, limited to the range; the fields not shown keep
 * the start date's values. Confirm reports the chosen date, held inside the range.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    /** The value each wheel's first row stands for. */
    private final int[] firsts = new int[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar start, Calendar end, String title,
                          ViewGroup decorView) {
        super(context, decorView, true, 0, null, title);
        this.listener = listener;
        this.start = start;
        this.end = end;
        Calendar initial = date != null ? date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = addWheel(false);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
        }
        NumberPicker.OnValueChangeListener refillDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int day = value(2);
                fillDays();
                select(2, day);
            }
        };
        wheels[0].setOnValueChangedListener(refillDays);
        wheels[1].setOnValueChangedListener(refillDays);
        fill(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        fill(1, 1, 12);
        fill(3, 0, 23);
        fill(4, 0, 59);
        fill(5, 0, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i == 2) {
                fillDays();
            }
            select(i, initial.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    private void fill(int wheel, int first, int last) {
        List<String> rows = new ArrayList<>();
        for (int v = first; v <= last; v++) {
            rows.add(v + LABELS[wheel]);
        }
        firsts[wheel] = first;
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(rows));
    }

    private void fillDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value(0), value(1) - 1, 1);
        fill(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private int value(int wheel) {
        return firsts[wheel] + wheels[wheel].getCurrentItem();
    }

    private void select(int wheel, int value) {
        wheels[wheel].setCurrentItem(value - firsts[wheel]);
    }

    @Override
    void returnData(View clicked) {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        for (int i = 0; i < FIELDS.length; i++) {
            chosen.set(FIELDS[i], value(i) - (i == 1 ? 1 : 0));
        }
        // Here the month, day and time wheels are not narrowed at the range's edge years, so an
        // out-of-range choice is clamped on confirm. The library limits those wheels themselves.
        if (chosen.before(start)) {
            chosen = (Calendar) start.clone();
        } else if (chosen.after(end)) {
            chosen = (Calendar) end.clone();
        }
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), clicked);
        }
    }
}
