/*
 * Computes points on a quadratic Bezier curve and picks a control point that bows the curve upward
 * on screen, scaled by screen density.
 */
package com.lannetix.ehu.smlibrary.views.bezier;

import com.lannetix.ehu.smlibrary.utils.ScreenUtils;

public class BezierAnimationUtil {

    private float dp;

    public BezierAnimationUtil(){
        dp = ScreenUtils.getDensity();
    }

    /**
     * 点在贝塞尔曲线上的位置
     * startLocation：起点坐标
     * controlLocation：控制点坐标
     * endLocation：终点坐标
     * tempo：0~1之间不断变化的值
     */
    public float[] bezierPoint(int[] startLocation , int[] controlLocation , int[] endLocation , float tempo) {
        float [] bezierLocation = new float[2];

        // Quadratic Bezier: (1-t)²·start + 2t(1-t)·control + t²·end. Tempo 0 returns the start and
        // tempo 1 returns the end.
        bezierLocation[0] = ((startLocation[0] * (1-tempo) * (1-tempo)) + (2 * tempo * (1-tempo)  * controlLocation[0]) + (tempo * tempo * endLocation[0]));
        bezierLocation[1] = ((startLocation[1] * (1-tempo) * (1-tempo)) + (2 * tempo * (1-tempo)  * controlLocation[1]) + (tempo * tempo * endLocation[1]));
        return bezierLocation;
    }


    public int[] getControlLocation(int[] startLocation , int[] endLocation){
        int [] controlLocation = new int[2];
        controlLocation[0] = (int) (startLocation[0] + ((endLocation[0] - startLocation[0])*0.333));
        // The control point sits a third of the way from start to end, with y reduced by 300 dp.
        // Start (0, 600) and end (300, 0) at density 2 give (99, -199) after truncation.
        controlLocation[1] = (int) (startLocation[1] + ((endLocation[1] - startLocation[1])*0.333) - (300 * dp));
        return controlLocation;
    }

}
