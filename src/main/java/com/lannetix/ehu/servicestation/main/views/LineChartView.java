/*
 * Draws a line chart of float series, with values rising upward from a horizontal zero line.
 * setDataList stores the series and refreshData scans them for the overall extremes and where they
 * occur. requestLayout then leads to onMeasure, where layoutView turns those extremes into a pixel
 * scale, the y of the zero line, an axis style and a cell width. draw renders the axes with
 * numbered ticks, dashed guides at every fifth position, one colored polyline per series, and
 * value tags at the overall maximum and minimum. Every drawing step reads the fields that
 * layoutView last set, so data must change through setDataList to keep measuring and drawing in
 * step.
 */
package com.lannetix.ehu.servicestation.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineChartView extends View {
    /**
     * Gives leftLength = 30, the cell count used while every series is shorter than that.
     */
    private static final int DEFAULT_WIDTH_NUM = 31;
    private static final int CIRCLE_RADIUS_DP = 3;
    /**
     * In dp; init converts it to px for both the text size and textHeight.
     */
    private static final int TEXT_SIZE = 12;

    /**
     * Fraction of the base plot height spanned by the largest absolute value; the other 15% is
     * margin, e.g. a 540 px base height gives 459 px for the extreme.
     */
    private static final float HEIGHT_PERCENT = 0.85f;

    /**
     * Step for x tick labels (5, 10, ...) and for dashed guides (data indices 4, 9, ...).
     */
    private static final int SECTION_NUM = 5;

    private Paint paint, textPaint, backPaint, imaginaryLinePaint;
    /**
     * Plot size inside the padding; layoutView grows pHeight past its base of half the width so
     * that negative values and tags fit.
     */
    private int pWidth, pHeight;
    /**
     * Approximated by the text size in px rather than measured glyph bounds.
     */
    private int textHeight;
    /**
     * Distance in px from the top padding down to the y of value zero; a point's y is zeroPoint
     * minus value times priceHeight.
     */
    private int zeroPoint;
    /**
     * Pixels per data unit; 0 when there is no data or the maximum is 0.
     */
    private float priceHeight;

    /**
     * Each holds {series index, position in series} of the first occurrence of the extreme, or
     * null when no non-null value was found.
     */
    private int[] maxIndex, minIndex;
    /**
     * Length of the longest series, nulls included; layoutView derives the cell count from it.
     */
    private int maxLength;
    /**
     * Extreme values used as tag text; drawModelPrice skips a tag whose value is null.
     */
    private Float maxModel, minModel;

    private int sectionWidth;    // x轴一个格子的长度
    private int sectionNum;
    private float maxPrice, minPrice;
    private int leftLength;            // 横坐标最少的格子数
    private int rightLength;           // 一屏宽度内最多容纳的格子数
    private float dsp;
    private int circleRadius; // 线点半径
    private ArrayList<Point> points;
    private ArrayList<ArrayList<Float>> dataList;
    /**
     * Line and tag colors, indexed by series number.
     */
    private int[] colorList = new int[]{0xff41c5ee, 0xffff7848};
    /**
     * In dp, converted where used; the space between tag text and its background box.
     */
    private float priceTextXPadding = 5, priceTextYPadding = 2;

    /**
     * 0：数据均非负，零点在底部
     * 1：数据有负值，零点在中间
     * 2：数据均为负，零点在顶部
     */
    private int chartStyle;

    private int screenWidth;

    /**
     * When true, draw renders only the max and min tags, skipping axes and lines.
     */
    private boolean justTouchRefresh = false;

    public LineChartView(Context context) {
        super(context);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化画笔并进行相关资源初始化工作
     *
     */
    private void init() {
        // Screen density, used by dp2px for every px size below.
        dsp = getContext().getResources().getDisplayMetrics().density;

        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Fallback width for layoutView when the view is measured with no width.
        screenWidth = outMetrics.widthPixels;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dp2px(1.0f));

        textPaint = new Paint();
        textPaint.setTextSize(dp2px(TEXT_SIZE));
        textPaint.setColor(0xff000000);
        textPaint.setAntiAlias(true);
        textHeight = (int) dp2px(TEXT_SIZE);

        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setColor(0xffffffff);

        imaginaryLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        imaginaryLinePaint.setColor(0xFF000000);
        imaginaryLinePaint.setStrokeWidth(1);
        imaginaryLinePaint.setStyle(Paint.Style.STROKE);
        // Dashes of 1 dp with 2 dp gaps, used for the guides drawn from the zero axis toward the
        // values at each fifth position.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{dp2px(1.0f), dp2px(2.0f)}, dp2px(1.0f));
        imaginaryLinePaint.setPathEffect(pathEffect);

        leftLength = DEFAULT_WIDTH_NUM - 1;
        // With leftLength 30, series of 30 to 35 points stretch to fill the width, while longer
        // ones keep 35 cells per width and widen the chart.
        rightLength = 35;
        circleRadius = (int) dp2px(CIRCLE_RADIUS_DP);
        // dataList is still null here, so this only sets the empty state.
        refreshData();
    }

    /**
     * Recomputes the overall max and min across all series with their positions, plus the longest
     * length; layoutView and drawModelPrice consume the results.
     */
    private void refreshData() {
        minPrice = 0;
        maxPrice = 0;
        maxIndex = null;
        minIndex = null;
        maxLength = 0;
        if (!notEmptyList(dataList)) {
            return;
        }
        maxIndex = new int[2];
        minIndex = new int[2];
        // Integer bounds act as sentinels that survive only if every value is null, which the
        // checks after the loop detect and reset.
        maxPrice = Integer.MIN_VALUE;
        minPrice = Integer.MAX_VALUE;
        for (int i = 0; i < dataList.size(); i++) {
            ArrayList<Float> dataSeries = dataList.get(i);
            if (!notEmptyList(dataSeries)) {
                continue;
            }
            if (dataSeries.size() > maxLength) {
                maxLength = dataSeries.size();
            }
            for (int j = 0; j < dataSeries.size(); j++) {
                Float f = dataSeries.get(j);
                if (f == null) {
                    continue;
                }
                // Strict comparisons keep the first occurrence on ties, e.g. in [3, 7, 7] the max
                // index is 1.
                if (maxPrice < f) {
                    maxModel = f;
                    maxPrice = f;
                    maxIndex[0] = i;
                    maxIndex[1] = j;
                }
                if (minPrice > f) {
                    minModel = f;
                    minPrice = f;
                    minIndex[0] = i;
                    minIndex[1] = j;
                }
            }
        }
        if (maxPrice == Integer.MIN_VALUE) {
            maxPrice = 0;
            maxModel = null;
            maxIndex = null;
        }
        if (minPrice == Integer.MAX_VALUE) {
            minPrice = 0;
            minModel = null;
            minIndex = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets the measured width that layoutView reads.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        layoutView();
        // Both dimensions come from the width and the data, so the height spec is not applied and
        // the width can exceed the one offered.
        setMeasuredDimension(pWidth + getPaddingLeft() + getPaddingRight(), pHeight + getPaddingTop() + getPaddingBottom());
    }

    /**
     * 进行图表的宽高布局计算
     */
    private void layoutView() {
        // Base height is half the full width minus vertical padding, e.g. width 1080 with no
        // padding gives pWidth 1080 and pHeight 540, with zeroPoint at the bottom.
        pWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (pWidth <= 0) {
            pWidth = screenWidth - getPaddingLeft() - getPaddingRight();
        }
        pHeight = (int) ((pWidth + getPaddingLeft() + getPaddingRight()) * 0.5f) - getPaddingTop() - getPaddingBottom();
        zeroPoint = pHeight;
        priceHeight = 0;
        try {
            if (notEmptyList(dataList)) {
                // 计算价格与实际坐标之间的比例
                if (Math.abs(maxPrice) >= Math.abs(minPrice) && maxIndex != null) {
                    // The scale comes from the extreme larger in magnitude: max 10 and min -4 at
                    // pHeight 540 give 540 * 0.85 / 10 = 45.9 px per unit.
                    priceHeight = maxPrice == 0 ? 0 : Math.abs(pHeight * HEIGHT_PERCENT / dataList.get(maxIndex[0]).get(maxIndex[1]));
                } else if (minIndex != null) {
                    priceHeight = Math.abs(pHeight * HEIGHT_PERCENT / dataList.get(minIndex[0]).get(minIndex[1]));
                }

                if (maxPrice >= 0) {
                    if (Math.abs(maxPrice) >= Math.abs(minPrice)) {
                        zeroPoint = pHeight;
                        int h_h;
                        if (minPrice < 0) {    // 最小值为负数
                            // Mixed signs with the max dominant: zero stays at the base height and
                            // the negative part plus a 15% margin is added below, e.g. 540 + (4 *
                            // 45.9 + 81) = 804.
                            pHeight = (int) (pHeight + (Math.abs(minPrice) * priceHeight + pHeight * (1 - HEIGHT_PERCENT)));
                            chartStyle = 1;
                        } else {
                            // All non-negative: the height grows by a text row so the min tag fits
                            // under its point, e.g. max 10, min 2, textHeight 36 at density 3 give
                            // h_h = 540 - 91.8 + 36 + 12 = 496, so pHeight = max(496, 576) = 576.
                            h_h = (int) (zeroPoint - minPrice * priceHeight + textHeight + dp2px(priceTextYPadding * 2));
                            pHeight += textHeight;
                            pHeight = Math.max(h_h, pHeight);
                            chartStyle = 0;
                        }
                    } else {
                        // Min dominant with max at least 0: zero sits below the positive part plus
                        // margin, e.g. max 2, min -10 give zeroPoint 91.8 + 81 = 172 and pHeight
                        // 712.
                        zeroPoint = (int) (maxPrice * priceHeight + pHeight * (1 - HEIGHT_PERCENT));
                        pHeight += zeroPoint;
                        chartStyle = 1;
                    }
                } else {
                    // All negative: zero lies near the top, keeping at least one text row above
                    // for the max tag, e.g. max -1, min -10 give 2, raised to textHeight 36.
                    zeroPoint = (int) (maxPrice * priceHeight + textHeight + dp2px(priceTextYPadding * 2));
                    zeroPoint = Math.max(zeroPoint, textHeight);
                    pHeight += zeroPoint;
                    chartStyle = 2;
                }
                // Under 30 points the chart uses 30 cells; up to 35 it uses one cell more than the
                // points; beyond that it keeps the 35-per-width cell size and widens pWidth, e.g.
                // 50 points at 1080 px give 30 px cells and pWidth 1530.
                if (maxLength < leftLength) {
                    sectionNum = leftLength;
                    sectionWidth = pWidth / sectionNum;
                } else if (maxLength <= rightLength) {
                    sectionNum = maxLength + 1;
                    sectionWidth = pWidth / sectionNum;
                } else {
                    sectionNum = maxLength + 1;
                    sectionWidth = pWidth / rightLength;
                    pWidth = sectionWidth * sectionNum;
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * 开始进行图表绘制相关工作
     *
     * @param canvas 用于绘制的画布
     */
    @Override
    public void draw(Canvas canvas) {
        // Axes and series come before the tags so the tags stay on top.
        super.draw(canvas);

        refreshUIData();

        if (!justTouchRefresh) {
            drawCoord(canvas);
            drawData(canvas);
        }
        drawModelPrice(canvas, 0);
        drawModelPrice(canvas, 1);
    }

    /**
     * 绘制图表的数据坐标
     *
     * @param canvas 画布
     */
    private void drawData(Canvas canvas) {
        if (!notEmptyList(dataList)) {
            return;
        }
        // p holds the previous point; it starts at the origin, but linked keeps it from being
        // joined to a series' first point.
        Point p = new Point(getPaddingLeft(), getPaddingTop() + zeroPoint);
        Point p1 = new Point();
        Map<Integer, ArrayList<Float>> imaginaryLineData = new HashMap<>();
        for (int i = 0; i < dataList.size(); i++) {
            ArrayList<Float> _data = dataList.get(i);
            if (!notEmptyList(_data)) {
                continue;
            }
            // First pass groups the values at indices 4, 9, 14, ... from all series by index, so
            // each guide can reach the extremes at its position.
            for (int j = SECTION_NUM - 1; j < _data.size(); j += SECTION_NUM) {
                Float f = _data.get(j);
                if (f == null) {
                    continue;
                }
                ArrayList<Float> fl = imaginaryLineData.get(j);
                if (fl == null) {
                    fl = new ArrayList<>();
                    imaginaryLineData.put(j, fl);
                }
                fl.add(f);
            }
        }
        // Guides go first so the lines and circles cover them.
        drawImaginaryLine(canvas, imaginaryLineData);
        for (int i = 0; i < dataList.size(); i++) {
            paint.setColor(colorList[i]);
            ArrayList<Float> dataSeries = dataList.get(i);
            if (!notEmptyList(dataSeries)) {
                continue;
            }
            boolean linked = false;
            for (int j = 0; j < dataSeries.size(); j++) {
                Float f = dataSeries.get(j);
                if (f == null) {
                    continue;
                }
                // 求出点的位置
                p1.set(getPaddingLeft() + (j + 1) * sectionWidth,
                        (int) (zeroPoint + getPaddingTop() - f * priceHeight));
                canvas.drawCircle(p1.x, p1.y, circleRadius, paint);
                // Null values are skipped without resetting linked, so the line bridges gaps, e.g.
                // [1, null, 3] joins index 0 to index 2.
                if (linked) {
                    canvas.drawLine(p.x, p.y, p1.x, p1.y, paint);
                }
                p.set(p1.x, p1.y);
                linked = true;
            }
        }
    }

    /**
     * 绘制数据点的辅助虚线
     * @param canvas 画布
     * @param imaginaryLineData 相应点的数据
     */
    private void drawImaginaryLine(Canvas canvas, Map<Integer, ArrayList<Float>> imaginaryLineData) {
        // max and min start at 0, so max is the largest non-negative value and min the most
        // negative one; each nonzero one gets a dashed line from the zero axis that stops
        // circleRadius short of its point.
        for (Integer key : imaginaryLineData.keySet()) {
            float max = 0;
            float min = 0;
            for (Float f : imaginaryLineData.get(key)) {
                max = Math.max(max, f);
                min = Math.min(min, f);
            }
            // Same x as data index key in drawData, e.g. key 4 lies at 5 * sectionWidth.
            int xPosition = getPaddingLeft() + (key + 1) * sectionWidth;
            if (max != 0) {
                int yPosition = (int) (zeroPoint + getPaddingTop() - max * priceHeight + circleRadius);
                Path path = new Path();
                path.moveTo(xPosition, zeroPoint + getPaddingTop());
                path.lineTo(xPosition, yPosition);
                canvas.drawPath(path, imaginaryLinePaint);
            }
            if (min != 0) {
                int yPosition = (int) (zeroPoint + getPaddingTop() - min * priceHeight - circleRadius);
                Path path = new Path();
                path.moveTo(xPosition, zeroPoint + getPaddingTop());
                path.lineTo(xPosition, yPosition);
                canvas.drawPath(path, imaginaryLinePaint);
            }
        }
    }

    /**
     * 在指定位置绘制指定的数额
     *
     * @param canvas    绘制画布
     * @param priceType type为0时绘制最大值，为1时绘制最小值
     */
    private void drawModelPrice(Canvas canvas, int priceType) {
        // Tags the max (type 0) above its point or the min (type 1) below it, in white text on a
        // box of the owning series' color, circleRadius + 1 dp from the point center.
        int index;
        float value;
        if (priceType == 0) {
            if (maxIndex == null) {
                return;
            }
            index = maxIndex[1];
            if (maxModel == null) {
                return;
            }
            value = maxModel;
        } else {
            if (minIndex == null) {
                return;
            }
            index = minIndex[1];
            if (minModel == null) {
                return;
            }
            value = minModel;
        }
        Point p = new Point();
        p.set(getPaddingLeft() + (index + 1) * sectionWidth,
                (int) (zeroPoint + getPaddingTop() - priceHeight * value));
        textPaint.setColor(0xFFFFFFFF);
        drawText(canvas, p, String.valueOf(value), circleRadius + (int) dp2px(1.0f),
                dp2px(priceTextXPadding), dp2px(priceTextYPadding), priceType, colorList[(priceType == 0 ? maxIndex : minIndex)[0]]);
    }

    /**
     * 绘制指定位置文字
     *
     * @param canvas         绘制画布
     * @param p              绘制位置
     * @param text           文字内容
     * @param padding        文字偏移
     * @param xPadding       绘制文字背景时需要的水平方位的padding
     * @param yPadding       绘制文字背景时需要的垂直方位的padding
     * @param paddingOrientation 按照paddingOrientation决定绘制文本的位置
     * @param textBackColor  文字背景色，为0时不绘制背景
     */
    private void drawText(Canvas canvas, Point p, String text,
                          int padding, float xPadding, float yPadding, int paddingOrientation, int textBackColor) {
        // Offsets are the text baseline: orientation 0 puts it above p by padding plus yPadding, 1
        // puts the whole text below p, and any other value draws at 0, 0.
        int offsetY, offsetX;
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        int length = rect.width();
        switch (paddingOrientation) {
            case 0:
                offsetY = p.y - padding - (int) yPadding;
                offsetX = p.x - length / 2;
                break;
            case 1:
                offsetY = p.y + padding + rect.height() + (int) yPadding;
                offsetX = p.x - length / 2;
                break;
            default:
                offsetY = 0;
                offsetX = 0;
                break;
        }
        // Keeps the text inside the plot horizontally, e.g. text width 60 at p.x 10 with no left
        // padding and xPadding 15: offsetX -20 becomes 15 + 1 dp.
        if (offsetX < getPaddingLeft() + xPadding) {
            offsetX = (int) (getPaddingLeft() + xPadding + dp2px(1.0f));
        } else if (offsetX > getPaddingLeft() + pWidth - rect.width() - xPadding) {
            offsetX = (int) (getPaddingLeft() + pWidth - rect.width() - xPadding);
        }
        Point pN = new Point(offsetX, offsetY);
        drawBackRect(canvas, pN, rect, textBackColor, xPadding, yPadding);
        canvas.drawText(text, offsetX, offsetY, textPaint);
    }

    /**
     * 在指定位置绘制背景框
     *
     * @param canvas 画布
     * @param p      背景位置
     * @param r      需要绘制的文字的外框大小
     */
    private void drawBackRect(Canvas canvas, Point p, Rect r, int color, float xPadding, float yPadding) {
        if (color == 0) {
            return;
        }
        backPaint.setColor(color);
        // The box runs from the baseline up by the text height, widened by the paddings; color 0
        // skips it, as the axis labels request.
        canvas.drawRect(p.x - xPadding, p.y - r.height() - yPadding, p.x + r.width() + xPadding, p.y + yPadding, backPaint);
    }

    /**
     * 进行图表数据坐标系的绘制
     *
     * @param canvas 画布
     */
    private void drawCoord(Canvas canvas) {
        // 绘制两个维度
        paint.setColor(0xff333333);
        // Style 0 draws the y axis down to a bottom zero line with an up arrow; 1 spans the full
        // height with a two-stroke x arrow on a middle zero line; 2 runs from the zero line down
        // with a down arrow.
        switch (chartStyle) {
            case 0:
                canvas.drawLine(getPaddingLeft(), getPaddingTop(), getPaddingLeft(), getPaddingTop() + zeroPoint, paint);
                canvas.drawLine(getPaddingLeft(), getPaddingTop() + zeroPoint,
                        getPaddingLeft() + pWidth, getPaddingTop() + zeroPoint, paint);
                // 画出坐标上的箭头
                canvas.drawLine(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + dp2px(3), getPaddingTop() + dp2px(8), paint);
                canvas.drawLine(getPaddingLeft() + pWidth - dp2px(8), getPaddingTop() + zeroPoint - dp2px(3),
                        getPaddingLeft() + pWidth, getPaddingTop() + zeroPoint, paint);
                break;
            case 1:
                canvas.drawLine(getPaddingLeft(), getPaddingTop(), getPaddingLeft(), getPaddingTop() + pHeight, paint);
                canvas.drawLine(getPaddingLeft(), getPaddingTop() + zeroPoint,
                        getPaddingLeft() + pWidth, getPaddingTop() + zeroPoint, paint);
                // 画出坐标上的箭头
                canvas.drawLine(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + dp2px(3), getPaddingTop() + dp2px(8), paint);
                canvas.drawLine(getPaddingLeft() + pWidth - dp2px(8), getPaddingTop() + zeroPoint - dp2px(3),
                        getPaddingLeft() + pWidth, getPaddingTop() + zeroPoint, paint);
                canvas.drawLine(getPaddingLeft() + pWidth - dp2px(8), getPaddingTop() + zeroPoint + dp2px(3),
                        getPaddingLeft() + pWidth, getPaddingTop() + zeroPoint, paint);
                break;
            case 2:
                canvas.drawLine(getPaddingLeft(), getPaddingTop() + zeroPoint, getPaddingLeft(), getPaddingTop() + pHeight, paint);
                canvas.drawLine(getPaddingLeft(), getPaddingTop() + zeroPoint,
                        getPaddingLeft() + pWidth, getPaddingTop() + zeroPoint, paint);
                // 画出坐标上的箭头
                canvas.drawLine(getPaddingLeft(), getPaddingTop() + pHeight, getPaddingLeft() + dp2px(3), getPaddingTop() + pHeight - dp2px(8), paint);
                canvas.drawLine(getPaddingLeft() + pWidth - dp2px(8), getPaddingTop() + dp2px(3) + zeroPoint,
                        getPaddingLeft() + pWidth, getPaddingTop() + zeroPoint, paint);
                break;
        }

        // Back to black, since drawModelPrice leaves the text paint white.
        textPaint.setColor(0xff000000);

        // 绘制x轴坐标标签
        for (int i = SECTION_NUM; i < sectionNum; i += SECTION_NUM) {
            // Label i sits at x = i * sectionWidth, the x of data index i - 1, so labels count
            // points from 1 and stop before sectionNum.
            drawText(canvas, new Point(getPaddingLeft() + i * sectionWidth, getPaddingTop() + zeroPoint),
                    String.valueOf(i), (int) dp2px(1.0f), 0, 0, 1, 0);
        }
    }

    /**
     * dp转换为px
     *
     * @param dp 需要转换的dp
     * @return 转化后的px
     */
    private float dp2px(float dp) {
        // e.g. density 3 turns 12 dp into 36 px.
        return dsp * dp;
    }

    /**
     * List非空判断
     *
     * @param list 待判断集合
     * @return 非null非空返回true，其他返回false
     */
    private boolean notEmptyList(List list) {
        return list != null && !list.isEmpty();
    }

    public void setDataList(ArrayList<ArrayList<Float>> dataList) {
        // The list is kept as passed; refreshData rescans it and requestLayout remeasures, since
        // both chart dimensions depend on the data.
        this.dataList = dataList;
        refreshData();
        requestLayout();
    }

    private void refreshUIData() {

    }

}
