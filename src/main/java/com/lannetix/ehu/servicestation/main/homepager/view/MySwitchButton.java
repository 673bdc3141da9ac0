/*
 * A sliding on/off switch view drawn from four bitmaps: a fixed background, an "on" or "off"
 * track, and a slider button. init loads the bitmaps once, and onMeasure sizes the view to the
 * background bitmap. onTouch keeps the shared state: isSlipping and currentX while a finger is
 * down, and isSwitchOn when the finger lifts. onDraw reads that state to choose the track, the
 * label and the slider position. OnSwitchListener is told only when a release changes the state;
 * setChecked changes the state without notifying it.
 */
package com.lannetix.ehu.servicestation.main.homepager.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class MySwitchButton extends View implements View.OnTouchListener {

    private boolean isSlipping;// 是否正在滑动
    private boolean isSwitchOn;// 开关是否打开

    private Bitmap switchBg;// 开关背景图片
    private Bitmap switchOnBkg;// "On" 状态背景图片
    private Bitmap switchOffBkg;// "Off" 状态背景图片
    private Bitmap slipSwitchButton; // 滑块按钮
    OnSwitchListener onSwitchListener; // 开关改变回调接口
    /**
     * Last finger x in view coordinates. It is updated only on ACTION_MOVE and read by onDraw
     * while isSlipping is true.
     */
    private float currentX; // 用于记录移动时当前的位置

    private String[] labels =new String[]{"向左滑开业","向右滑停业"};
    /**
     * In sp; each draw converts it to pixels through ViewUtils.sp2px.
     */
    private static final int textSize = 8;
    private Context context;

    public MySwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        this.isSlipping = false; // 是否正在滑动
        this.isSwitchOn = false; // 开关是否打开

        setOnTouchListener(this);
        // All four bitmaps must be loaded before the first measure or draw, because onMeasure and
        // onDraw read their sizes.
        switchBg = BitmapFactory.decodeResource(getResources(),R.drawable.orders_hd_ds);
        switchOnBkg = BitmapFactory.decodeResource(getResources(), R.drawable.orders_hd_hs1);
        switchOffBkg = BitmapFactory.decodeResource(getResources(), R.drawable.orders_hd_hs);
        slipSwitchButton = BitmapFactory.decodeResource(getResources(), R.drawable.orders_hd_an);
    }

    public void setOnSwitchStateListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint pnt = new Paint();
        // 计算位置
        int bgWidth = switchBg.getWidth();
        int bgHeight = switchBg.getHeight();
        int offWidth = switchOffBkg.getWidth();
        int offHeight = switchOffBkg.getHeight();
        int sbWidth  = slipSwitchButton.getWidth();
        int sbHeight = slipSwitchButton.getHeight();
        int onWidth = switchOnBkg.getWidth();
        int onHeight = switchOnBkg.getHeight();

        // 画开关背景
        canvas.drawBitmap(switchBg, 0, 0, pnt);

        // When on, the slider rests at the left edge, so the label starts just right of it at
        // sbWidth+1. When off, the slider rests at the right, so the label is right-aligned to end
        // one pixel before the slider.
        if (isSwitchOn) {
            // 如果记录的开关打开
            // 画开关--on 状态的背景
            int x = (bgWidth - onWidth) / 2;
            int y = (bgHeight - onHeight) / 2;
            canvas.drawBitmap(switchOnBkg,x, y, pnt);

            Paint paint = new Paint();
            paint.setTextSize(ViewUtils.sp2px(context, textSize));
            paint.setColor(Color.WHITE);

            int textx = sbWidth+1;
            // The baseline is placed so the text sits roughly centred vertically. For bgHeight 40
            // and a 20px text size it is (40+20)/2 = 30, minus the font's descent.
            int texty = (bgHeight + ViewUtils.sp2px(context,textSize))/2 - (int)paint.getFontMetrics().descent;
            canvas.drawText(labels[1],textx,texty,paint);
        } else {
            // 画开关-- off 状态的背景
            int x = (bgWidth - offWidth) / 2;
            int y = (bgHeight - offHeight) / 2;

            canvas.drawBitmap(switchOffBkg,x, y, pnt);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(ViewUtils.sp2px(context, textSize));

            int textx = bgWidth - (int)paint.measureText(labels[0]) - sbWidth-1;
            int texty = (bgHeight + ViewUtils.sp2px(context,textSize))/2 - (int)paint.getFontMetrics().descent;

            canvas.drawText(labels[0],textx,texty,paint);
        }

        // 画滑动的按钮
        float newX = 0;
        // While dragging, the slider's right edge follows the finger. Example: background 200
        // wide, slider 60, finger at 150 gives newX 90. A finger past 200 pins the slider at 140.
        if (isSlipping) { // 是否正在滑动
            if (currentX > switchBg.getWidth()) {
                newX = switchBg.getWidth() - slipSwitchButton.getWidth();
            } else {
                newX = currentX - slipSwitchButton.getWidth();
            }
        } else {
            // At rest, on puts the slider at the left (0) and off puts it at the right (background
            // width minus slider width).
            if (isSwitchOn) {
                newX = 0;
            } else {
                newX = switchBg.getWidth() - slipSwitchButton.getWidth();
            }
        }

        // 对滑动的位置进行异常判断
        if (newX < 0) {
            newX = 0;
        } else if (newX > switchBg.getWidth() - slipSwitchButton.getWidth()) {
            newX = switchBg.getWidth() - switchBg.getWidth();
        }

        // 画出滑动按钮
        int y = (bgHeight - sbHeight)/2;
        canvas.drawBitmap(slipSwitchButton, newX, y, pnt);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs from the parent are overridden, so layout params cannot stretch or
        // shrink the view.
        setMeasuredDimension(switchBg.getWidth(), switchBg.getHeight());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stops a scrolling parent from taking over the horizontal drag midway through the
        // gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 按住事件发生后执行代码的区域
                isSlipping = true;
                break;
            case MotionEvent.ACTION_MOVE: // 移动事件发生后执行代码的区域
                currentX = event.getX();
                break;
            case MotionEvent.ACTION_UP: // 松开事件发生后执行代码的区域
                isSlipping = false;
                boolean lastState = isSwitchOn;
                // Release position alone decides the state, not the drag distance. Example:
                // background 200 wide, a release at x=80 is left of 100, so the switch turns on;
                // at x=100 or beyond it turns off.
                if (event.getX() < switchBg.getWidth() / 2) {
                    isSwitchOn = true;
                } else {
                    isSwitchOn = false;
                }

                // The listener fires only on a real change, so releasing on the side the switch is
                // already on stays silent.
                if (lastState != isSwitchOn && onSwitchListener != null) {
                    onSwitchListener.onSwitched(isSwitchOn);
                }
                break;
            default:
                break;
        }

        // 刷新界面
        invalidate();
        // 返回true表示消耗掉了事件
        return true;
    }

    // 回调接口
    public interface OnSwitchListener {
        void onSwitched(boolean isSwitchOn);
    }

    public boolean isChecked(){
        return isSwitchOn;
    }

    /**
     * Sets the state without calling onSwitchListener, so code syncing the switch from data does
     * not trigger the callback.
     */
    public void setChecked(boolean checked){
        this.isSwitchOn = checked;
        invalidate();
    }
}
