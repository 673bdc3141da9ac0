/*
 * Moves a view along a quadratic Bezier curve rather than the straight line a TranslateAnimation
 * would take. Each constructor records the start and end points and asks BezierAnimationUtil once
 * for a control point. applyTransformation then evaluates the curve at each frame's interpolated
 * time and turns that point into a translation measured from the start.
 */
package com.lannetix.ehu.smlibrary.views.bezier;

import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

public class BezierAnimation extends TranslateAnimation{
    private float mFromXDelta;
    private float mToXDelta;
    private float mFromYDelta;
    private float mToYDelta;

    private BezierAnimationUtil util;
    private int[] endLoc = new int[2];
    private int[] startLoc = new int[2];
    private int[] contLoc = new int[2];

    public BezierAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        super(fromXDelta, toXDelta, fromYDelta, toYDelta);
        this.mFromXDelta = fromXDelta;
        this.mToXDelta = toXDelta;
        this.mFromYDelta = fromYDelta;
        this.mToYDelta = toYDelta;

        // Float deltas are truncated to ints for the curve, but the float start is still used for
        // the final offset. A start of 10.7 therefore gives a -0.7 shift at time 0.
        startLoc[0] = (int) this.mFromXDelta;
        startLoc[1] = (int) this.mFromYDelta;
        endLoc[0] = (int) this.mToXDelta;
        endLoc[1] = (int) this.mToYDelta;

        util = new BezierAnimationUtil();
        contLoc = util.getControlLocation(startLoc , endLoc);
    }
    public BezierAnimation(int[] startLoc, int[] endLoc) {
        super(startLoc[0], endLoc[0], startLoc[1], endLoc[1]);

        this.mFromXDelta = startLoc[0];//水平起点
        this.mToXDelta = endLoc[0];//水平终点
        this.mFromYDelta = startLoc[1];//垂直起点
        this.mToYDelta = endLoc[1];//垂直终点

        // The caller's arrays are kept, not copied, so changing them later moves the curve's ends
        // while the control point computed below stays fixed.
        this.startLoc = startLoc;//保存起点
        this.endLoc = endLoc;//保存终点
        util = new BezierAnimationUtil();
        contLoc = util.getControlLocation(startLoc , endLoc);//获得控制点
    }

    /**
     * 转换动画接口
     **/
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // If start and end coincide, the curve is skipped and the point stays at the start, which
        // gives a zero translation.
        float[] nowIn = { this.mFromXDelta, this.mFromYDelta };
        //判断数据没有变化的时候就不进行计算
        if (this.mFromXDelta != this.mToXDelta
                || this.mFromYDelta != this.mToYDelta) {
            //计算坐标变化
            nowIn = util.bezierPoint(startLoc, contLoc ,  endLoc , interpolatedTime);
        }
        // The offset is taken from the start, so the view begins at its own position. Start (100,
        // 500) to end (400, 200) ends translated by (300, -300).
        t.getMatrix().setTranslate(nowIn[0] - this.mFromXDelta, nowIn[1] - this.mFromYDelta);
    }
}
