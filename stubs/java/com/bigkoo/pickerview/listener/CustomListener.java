/*
 * Stand-in for Android-PickerView's CustomListener: wires the views of a custom picker bar layout.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
