/*
 * Title bar that inflates a fixed layout with a left back control, a title, a right action and an
 * optional second right icon. The two-argument constructor reads the CustomTitleBar styled
 * attributes by index and applies any that are set. By default the left control finishes the
 * hosting activity. That is disabled by leftNormal once left text or a custom left listener is
 * supplied. Public setters and getters let callers attach listeners and change texts after
 * inflation.
 */
package com.lannetix.ehu.servicestation.main.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;

public class CustomTitleBar extends LinearLayout {
    private View titleLay;
    private TextView back, act;
    private TextView title;
    private ImageView rightIcon2;
    /**
     * When true, clicking the left control finishes the activity; left text from attributes or
     * setOnLeftClickListener set it to false.
     */
    private boolean leftNormal = true;

    /**
     * Only the two-argument constructor inflates the layout and looks up the child views; with
     * this one the view fields stay null.
     */
    public CustomTitleBar(Context context) {
        super(context);
    }

    public CustomTitleBar(final Context context, AttributeSet as) {
        super(context, as);
        //加载自定义布局
        LayoutInflater.from(context).inflate(R.layout.layout_title, this);
        titleLay = findViewById(R.id.title_lay);
        back = (TextView) findViewById(R.id.title_left);
        act = (TextView) findViewById(R.id.title_right);
        title = (TextView) findViewById(R.id.title_text);
        rightIcon2 = (ImageView) findViewById(R.id.right_icon2);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity here, so the bar must be inflated with an
                // Activity context for the default back action to work.
                if (leftNormal) {
                    if (leftNormal) {
                        ((Activity) context).finish();
                    }
                }
            }
        });
        //自定义属性
        TypedArray a = context.obtainStyledAttributes(as, R.styleable.CustomTitleBar);
        if (a != null) {
            // Attribute 0 sets the bar background. -1 is the "not set" default, so a color whose
            // int value is -1 is skipped.
            int col = a.getColor(0, -1);
            if (col != -1) {
                titleLay.setBackgroundColor(col);
            }
            String text = a.getString(11);
            if (!TextUtils.isEmpty(text)) {
                title.setText(text);
            }
            // Attribute 12 is the title color, with 1 used as the "not set" sentinel.
            int color = a.getColor(12, 1);
            if (color != 1) {
                title.setTextColor(color);
            }

            // Attribute 4 shows or hides the left control; INVISIBLE keeps its space so the title
            // does not shift.
            boolean enableBack = a.getBoolean(4, true);
            if (enableBack) {
                back.setVisibility(View.VISIBLE);
                // Left text (attribute 2) takes the place of any drawable: compound drawables are
                // cleared, the color comes from attribute 3 (black by default), and the default
                // back action is disabled.
                String leftTitle = a.getString(2);
                if (!TextUtils.isEmpty(leftTitle)) {
                    back.setText(leftTitle);
                    back.setCompoundDrawables(null, null, null, null);
                    back.setTextColor(a.getColor(3, Color.BLACK));
                    leftNormal = false;
                } else {
                    // Without left text, attribute 1 can supply a left drawable.
                    // setCompoundDrawables needs explicit bounds, so it is sized to 60 by 60
                    // pixels.
                    int backBg = a.getResourceId(1, 0);
                    if (backBg != -1 && backBg != 0) {
                        Drawable dr = getResources().getDrawable(backBg);
                        dr.setBounds(0, 0, 60, 60);
                        back.setCompoundDrawables(dr, null, null, null);
                    }
                }
            } else {
                back.setVisibility(View.INVISIBLE);
            }

            int backgroundResource;
            // Right text (attribute 8) uses attribute 9 for its color and attribute 5 as an
            // optional background. Otherwise attribute 6 can put a 60 by 60 drawable on the right
            // side.
            String backText = a.getString(8);
            if (!TextUtils.isEmpty(backText)) {
                act.setText(backText);
                act.setTextColor(a.getColor(9, Color.BLACK));
                backgroundResource = a.getResourceId(5, -1);
                if (backgroundResource != -1) {
                    act.setBackgroundResource(backgroundResource);
                }
            } else {
                backgroundResource = a.getResourceId(6, 0);
                if (backgroundResource != -1 && backgroundResource != 0) {
                    Drawable dr = getResources().getDrawable(backgroundResource);
                    dr.setBounds(0, 0, 60, 60);
                    act.setCompoundDrawables(null, null, dr, null);
                }
            }
            // Attribute 7 makes the second right icon visible with that image; without it the icon
            // keeps its layout visibility.
            int rightIcon2Src = a.getResourceId(7, -1);
            if (rightIcon2Src != -1) {
                rightIcon2.setVisibility(View.VISIBLE);
                rightIcon2.setImageResource(rightIcon2Src);
            }
            //回收TypedArray
            a.recycle();
        }
    }

    /**
     * A null listener is ignored, keeping the default finish behaviour. A non-null one replaces
     * it.
     */
    public void setOnLeftClickListener(View.OnClickListener listener) {
        if (listener != null) {
            leftNormal = false;
            back.setOnClickListener(listener);
        }
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        if (listener != null) {
            act.setOnClickListener(listener);
        }
    }

    public void setOnRightIcon2ClickListener(View.OnClickListener listener) {
        if (listener != null) {
            rightIcon2.setOnClickListener(listener);
        }
    }

    public TextView getLeftText() {
        return back;
    }

    public TextView getRightText() {
        return act;
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(final String str) {
        title.setText(str);
    }

    public void setleftText(String str) {
        back.setText(str);
    }

}
