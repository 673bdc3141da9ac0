/*
 * Translate animation that moves a view along a quadratic Bézier curve instead of a straight line.
 * Each constructor stores the start and end deltas and asks BezierAnimationUtil for a control
 * point above the path. applyTransformation then evaluates the curve at the interpolated time and
 * sets the matrix to the offset from the start delta.
 */
package com.lannetix.ehu.library.views.bezier;

import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

/**
 * @Description: Bezier向量动画
 */

public class BezierAnimation extends TranslateAnimation
{
    private float mFromXDelta;
    private float mToXDelta;
    private float mFromYDelta;
    private float mToYDelta;
    private int[] endLoc   = new int[2];
    private int[] startLoc = new int[2];
    private int[] contLoc  = new int[2];
    private BezierAnimationUtil util;

    public BezierAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
    {
        super(fromXDelta, toXDelta, fromYDelta, toYDelta);
        this.mFromXDelta = fromXDelta;
        this.mToXDelta = toXDelta;
        this.mFromYDelta = fromYDelta;
        this.mToYDelta = toYDelta;
        startLoc[0] = (int) fromXDelta;
        startLoc[1] = (int) fromYDelta;
        endLoc[0] = (int) toXDelta;
        endLoc[1] = (int) toYDelta;
        util = new BezierAnimationUtil();
        // The float deltas are truncated to int for the curve points, while the fields keep the
        // float values.
        contLoc = util.getControlLocation(startLoc, endLoc);
    }

    public BezierAnimation(int[] fromXYDelta, int[] toXYDelta)
    {
        super(fromXYDelta[0], toXYDelta[0], fromXYDelta[1], toXYDelta[1]);
        this.mFromXDelta = fromXYDelta[0];
        this.mToXDelta = toXYDelta[0];
        this.mFromYDelta = fromXYDelta[1];
        this.mToYDelta = toXYDelta[1];
        // The caller's arrays are held rather than copied, so changing them after construction
        // changes the path.
        startLoc = fromXYDelta;
        endLoc = toXYDelta;
        util = new BezierAnimationUtil();
        contLoc = util.getControlLocation(startLoc, endLoc);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t)
    {
        float[] mPoints = new float[2];
        mPoints[0] = mFromXDelta;
        mPoints[1] = mFromYDelta;
        // When start equals end the curve is skipped, so the view stays put instead of arcing up
        // through the control point and back.
        if (mFromXDelta != mToXDelta || mFromYDelta != mToYDelta)
            mPoints = util.bezierPoint(startLoc, contLoc, endLoc, interpolatedTime);
        // The translation is measured from the start delta, so with whole-number deltas it is 0,0
        // at time 0.
        t.getMatrix().setTranslate(mPoints[0] - mFromXDelta, mPoints[1] - mFromYDelta);
    }
}
