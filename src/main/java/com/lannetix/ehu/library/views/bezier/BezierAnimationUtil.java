/*
 * Quadratic Bézier helpers for BezierAnimation: one picks a control point from the start and end
 * points and the screen density, and the other evaluates the curve at a time t.
 */
package com.lannetix.ehu.library.views.bezier;

import com.lannetix.ehu.library.utils.ScreenUtils;

/**
 * @Description: 二阶贝塞尔曲线计算工具
 */

public class BezierAnimationUtil
{
    /**
     * Multiplied by 300 to give the control point's upward offset in pixels.
     */
    private float dp;

    public BezierAnimationUtil()
    {
        // 获取dp
        dp = ScreenUtils.getDensity();
    }

    /**
     * 计算二阶贝塞尔曲线在t处的点
     */
    public float[] bezierPoint(int[] start, int[] control, int[] end, float t)
    {
        float[] floats = new float[2];
        // This is (1-t)²·start + 2t(1-t)·control + t²·end; at t=0.5 it weights a quarter start,
        // half control and a quarter end.
        floats[0] = start[0] * (1 - t) * (1 - t) + 2 * t * (1 - t) * control[0] + t * t * end[0];
        floats[1] = start[1] * (1 - t) * (1 - t) + 2 * t * (1 - t) * control[1] + t * t * end[1];
        return floats;
    }

    /**
     * 计算控制点位置
     */
    public int[] getControlLocation(int start[], int end[])
    {
        int[] location = new int[2];
        // 控制点X轴：起点到终点的1/3处
        location[0] = (int) (start[0] + (end[0] - start[0]) * 0.333d);
        // 控制点Y轴：起点到终点的1/3处再上移300dp
        location[1] = (int) (start[1] + (end[1] - start[1]) * 0.333d - (300 * dp));
        return location;
    }
}
