/*
 * Takes the width the parent offers and derives the height from the drawable's intrinsic
 * height-to-width ratio; with no drawable, or one lacking an intrinsic size, ImageView measures as
 * usual.
 */
package com.lannetix.ehu.library.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view whose height follows its width in the image's aspect ratio.
 */
public class AutoAdjustHeightImageView extends ImageView {

    public AutoAdjustHeightImageView(Context context) {
        super(context);
    }

    public AutoAdjustHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division truncates: width 300 with a 200x150 image gives 300*150/200 = 225.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
