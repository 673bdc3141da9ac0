/*
 * Stand-in for Android-PickerView's ArrayWheelAdapter: the items of a wheel, labelled by toString().
 */
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    /** The 3.x form; the second argument (a label length limit) does not change the items. */
    public ArrayWheelAdapter(List<T> items, int length) {
        this(items);
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : "";
    }
}
