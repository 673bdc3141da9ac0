/*
 * Stand-in for Android-PickerView 3.x's com.bigkoo.pickerview.lib.WheelView, the same wheel as the
 * 4.x com.contrarywind.view.WheelView under its old name.
 */
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;

public class WheelView extends com.contrarywind.view.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
