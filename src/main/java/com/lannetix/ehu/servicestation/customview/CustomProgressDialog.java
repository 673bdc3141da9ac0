/*
 * Builds a loading dialog entirely in code: a centered vertical panel with a rounded, translucent
 * dark background holds a spinner above a white text line. Callers open it through showDialog,
 * which sets the text and its visibility and then calls show.
 */
package com.lannetix.ehu.servicestation.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.ScreenUtils;

/**
 * Spinner with a message, shown while a request runs. A touch outside does not close it; Back
 * does.
 */
public class CustomProgressDialog extends Dialog {

    /**
     * Built once in the constructor and reused by every showDialog call, so each call replaces the
     * previous text.
     */
    private final TextView message;

    public CustomProgressDialog(Context context) {
        super(context);
        // Must run before setContentView, because Android refuses window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dpToPx(20);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB color: black with alpha 0xCC, which is 204 of 255, so about 80 percent opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(ScreenUtils.dpToPx(8));
        root.setBackground(background);
        root.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setPadding(0, ScreenUtils.dpToPx(10), 0, 0);
        root.addView(message);
        setContentView(root);
        // Without a transparent window background, the rounded panel would sit on the default
        // dialog frame and its corners would not show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the dialog with the message; a null or empty message shows the spinner alone.
     */
    public void showDialog(String msg) {
        message.setText(msg);
        // GONE also drops the text's 10dp top padding from layout, so the panel shrinks to fit the
        // spinner alone.
        message.setVisibility(TextUtils.isEmpty(msg) ? TextView.GONE : TextView.VISIBLE);
        show();
    }
}
