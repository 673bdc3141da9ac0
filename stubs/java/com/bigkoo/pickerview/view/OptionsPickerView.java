/*
 * Stand-in for Android-PickerView's OptionsPickerView: up to three wheels of options, either
 * linked (the second wheel lists the options under the first wheel's choice) or independent.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final WheelView[] wheels = new WheelView[3];
    private List<? extends List<? extends T>> linkedOptions2;

    /**
     * Takes loose arguments here, whereas Android-PickerView 4.x builds this view from a
     * PickerOptions object filled by its builder.
     */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean[] cyclic,
                             ViewGroup decorView, boolean outSideCancelable, int layoutRes,
                             CustomListener customListener) {
        super(context, decorView, outSideCancelable, layoutRes, customListener, "");
        this.listener = listener;
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel(cyclic[i]);
            wheels[i].setVisibility(View.GONE);
        }
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linkedOptions2 != null && newVal < linkedOptions2.size()) {
                    // Refilling moves the second wheel to its first item; the library by default
                    // keeps the second wheel's position, clamped to the new list's end.
                    fill(1, linkedOptions2.get(newVal));
                }
            }
        });
    }

    public void setPicker(List<? extends T> options1) {
        setNPicker(options1, null, null);
    }

    /** Linked wheels: options2.get(i) are the second-wheel options under options1.get(i). */
    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2) {
        setNPicker(options1, null, null);
        linkedOptions2 = options2;
        if (options2 != null && !options2.isEmpty()) {
            fill(1, options2.get(0));
        }
    }

    /** Independent wheels; a null list leaves its wheel out. */
    public void setNPicker(List<? extends T> options1, List<? extends T> options2, List<? extends T> options3) {
        linkedOptions2 = null;
        fill(0, options1);
        fill(1, options2);
        fill(2, options3);
    }

    private void fill(int wheel, List<?> options) {
        wheels[wheel].setVisibility(options == null ? View.GONE : View.VISIBLE);
        if (options != null) {
            wheels[wheel].setAdapter(new ArrayWheelAdapter<>(options));
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        wheels[0].setCurrentItem(option1);
        if (linkedOptions2 != null && wheels[0].getCurrentItem() < linkedOptions2.size()) {
            fill(1, linkedOptions2.get(wheels[0].getCurrentItem()));
        }
        wheels[1].setCurrentItem(option2);
    }

    @Override
    void returnData(View clicked) {
        if (listener != null) {
            listener.onOptionsSelect(selected(0), selected(1), selected(2), clicked);
        }
    }

    private int selected(int wheel) {
        return wheels[wheel].getVisibility() == View.VISIBLE ? wheels[wheel].getCurrentItem() : 0;
    }
}
