/*
 * Stand-in for android-percent-support's PercentRelativeLayout. The app's layouts use it only as a
 * container, so it lays out its children as a RelativeLayout does (no percentage attributes).
 */
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
