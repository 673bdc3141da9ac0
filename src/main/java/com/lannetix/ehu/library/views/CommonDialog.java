/*
 * Builds a dialog entirely in code: the constructor creates the message and the two buttons, and
 * onCreate lays them out as the message over a divider and a row of cancel, a 1px line and
 * confirm, inside a white rounded panel four fifths of the screen wide. Each button sends its
 * click to onClick, which calls confirm() for the confirm button and Dialog.cancel() for anything
 * else. The buttons are public fields built before onCreate, so callers can restyle them or
 * replace their listeners before the dialog is shown.
 */
package com.lannetix.ehu.library.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.ScreenUtils;

/**
 * A message with a cancel and a confirm button. The buttons call cancel() (Dialog's, which also
 * fires the OnCancelListener) and confirm(); subclasses override either, and callers may put their
 * own click listeners on the public buttons.
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    private final TextView message;
    public final TextView cancel;
    public final TextView confirm;

    public CommonDialog(Context context, String text) {
        super(context);
        message = new TextView(context);
        message.setText(text);
        message.setGravity(Gravity.CENTER);
        message.setTextColor(Color.DKGRAY);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = ScreenUtils.dpToPx(20);
        message.setPadding(padding, ScreenUtils.dpToPx(30), padding, ScreenUtils.dpToPx(30));
        cancel = button(context, "取消", Color.GRAY);
        confirm = button(context, "确定", Color.rgb(0xFF, 0x6B, 0x00));
    }

    private TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        // Both buttons share the dialog as their click listener; onClick tells them apart by
        // identity.
        button.setOnClickListener(this);
        return button;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, so it comes ahead of building the
        // layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout buttons = new LinearLayout(getContext());
        int height = ScreenUtils.dpToPx(48);
        // Width 0 with weight 1 splits the row evenly between the two buttons on either side of
        // the 1px line.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, height, 1));
        View line = new View(getContext());
        line.setBackgroundColor(Color.LTGRAY);
        buttons.addView(line, new LinearLayout.LayoutParams(1, height));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, height, 1));

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(ScreenUtils.dpToPx(8));
        root.setBackground(background);
        root.addView(message);
        View divider = new View(getContext());
        divider.setBackgroundColor(Color.LTGRAY);
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        root.addView(buttons);
        setContentView(root, new LinearLayout.LayoutParams(
                ScreenUtils.getScreenWidth() * 4 / 5, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The window's own background is cleared so only the rounded panel shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        if (v == confirm) {
            confirm();
        } else {
            // Any view other than confirm, the cancel button or a view a subclass routes here,
            // cancels the dialog.
            cancel();
        }
    }

    /**
     * Closes the dialog.
     */
    public void confirm() {
        dismiss();
    }
}
