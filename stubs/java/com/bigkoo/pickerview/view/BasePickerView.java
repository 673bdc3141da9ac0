/*
 * Stand-in for Android-PickerView's BasePickerView: the picker panel shown over the bottom of the
 * activity's content (or a given decor view), with a bar and a row of wheels. The bar is the custom
 * layout when one is set (its buttons call dismiss()/returnData() themselves), otherwise a
 * cancel / title / confirm bar whose confirm reports the selection and closes the panel.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final Context context;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private final LinearLayout wheelRow;

    BasePickerView(Context context, ViewGroup decorView, boolean outSideCancelable, int layoutRes,
                   CustomListener customListener, String title) {
        this.context = context;
        this.decorView = decorView != null ? decorView
                : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        if (outSideCancelable) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        rootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (layoutRes != 0) {
            View bar = LayoutInflater.from(context).inflate(layoutRes, panel, false);
            panel.addView(bar);
            if (customListener != null) {
                customListener.customLayout(bar);
            }
        } else {
            panel.addView(defaultBar(title));
        }
        wheelRow = new LinearLayout(context);
        panel.addView(wheelRow);
    }

    private View defaultBar(String title) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView titleView = barText(title);
        titleView.setGravity(Gravity.CENTER);
        final TextView submit = barText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(submit);
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }

    private TextView barText(String text) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        return view;
    }

    /** Adds a wheel to the row; the wheels share the width equally. */
    WheelView addWheel(boolean cyclic) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(cyclic);
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void show() {
        if (!isShowing()) {
            // The panel appears at once. The library slides it in from the bottom with an
            // animation.
            decorView.addView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        // Removes the panel at once, where the library first plays its slide-out animation.
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /** Reports the selection to the listener, as the confirm button does. */
    public void returnData() {
        returnData(null);
    }

    abstract void returnData(View clicked);
}
