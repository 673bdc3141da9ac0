package com.lannetix.ehu.library.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.ScreenUtils;

import java.util.Arrays;

/**
 * A small badge drawn over a corner of a target view.
 * <p>
 * The target is moved into a new FrameLayout that takes its place and layout parameters in the
 * parent; the target is that frame's child 0 and the badge its child 1. The badge starts hidden.
 * While "show by text" is on (the default), setting the text shows the badge, except for empty
 * text or "0", which hide it.
 */
public class BadgeView extends TextView {

    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    private int badgePosition = POSITION_TOP_RIGHT;
    private int badgeMargin;
    private boolean showByText;

    public BadgeView(Context context, View target) {
        super(context);
        badgeMargin = ScreenUtils.dpToPx(5);
        int radius = ScreenUtils.dpToPx(8);
        float[] radii = new float[8];
        Arrays.fill(radii, radius);
        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(radii, null, null));
        background.getPaint().setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(Gravity.CENTER);
        setPadding(ScreenUtils.dpToPx(5), 0, ScreenUtils.dpToPx(5), 0);
        setVisibility(View.GONE);
        applyTo(target);
        showByText = true;
    }

    private void applyTo(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout container = new FrameLayout(getContext());
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        parent.addView(container, index, params);
        container.addView(target);
        container.addView(this);
        applyLayoutParams();
    }

    private void applyLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (badgePosition) {
            case POSITION_TOP_LEFT:
                params.gravity = Gravity.LEFT | Gravity.TOP;
                params.setMargins(badgeMargin, badgeMargin, 0, 0);
                break;
            case POSITION_BOTTOM_LEFT:
                params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                params.setMargins(badgeMargin, 0, 0, badgeMargin);
                break;
            case POSITION_BOTTOM_RIGHT:
                params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                params.setMargins(0, 0, badgeMargin, badgeMargin);
                break;
            case POSITION_CENTER:
                params.gravity = Gravity.CENTER;
                break;
            default:
                params.gravity = Gravity.RIGHT | Gravity.TOP;
                params.setMargins(0, badgeMargin, badgeMargin, 0);
                break;
        }
        setLayoutParams(params);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // showByText is still false while TextView's constructor sets the initial text.
        if (showByText) {
            if (text == null || text.length() == 0 || "0".contentEquals(text)) {
                hide();
            } else {
                show();
            }
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public int getBadgePosition() {
        return badgePosition;
    }

    public void setBadgePosition(int badgePosition) {
        this.badgePosition = badgePosition;
        applyLayoutParams();
    }

    public int getBadgeMargin() {
        return badgeMargin;
    }

    /**
     * Margin in pixels from the two edges of the badge's corner.
     */
    public void setBadgeMargin(int badgeMargin) {
        this.badgeMargin = badgeMargin;
        applyLayoutParams();
    }

    public boolean isShowByText() {
        return showByText;
    }

    public void setShowByText(boolean showByText) {
        this.showByText = showByText;
    }
}
