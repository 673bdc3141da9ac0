/*
 * A GridView inside a ScrollRightScrollView that splits one vertical drag between itself and that
 * parent. Each move is routed by direction: a downward drag goes to the grid while it can still
 * scroll up, and an upward drag goes to the grid only once the parent can no longer scroll down.
 * Otherwise the grid withholds the move from itself and flags the parent with setFiltr(true). At
 * each such handover it corrects the parent's mLastMotionY through ClassUtil by the finger's
 * travel since the recorded down point, once per handover.
 */
package com.lannetix.ehu.servicestation.main.views.scollrright;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.GridView;

import com.lannetix.ehu.servicestation.utils.ClassUtil;

public class ScrollRightGridView extends GridView {

    private int mTouchSlop;
    /**
     * The parent's mLastMotionY captured at DOWN, the base for the first handover of the gesture.
     */
    private int mFirstLastMotionY = 0;
    private ScrollRightScrollView myScrollParent;
    // 记录手指按下时的坐标。
    private float mActionDownY = 0;
    private float mActionDownX = 0;
    /**
     * Raw Y of the previous event, which gives each move its direction.
     */
    private float mLastY = 0;
    /**
     * False while a down point is held for the current stretch of grid-handled moves. It turns
     * true again once the parent's value has been corrected, so each handover corrects it once.
     */
    private boolean hasRepairOffset = true;
    /**
     * True from DOWN until the first handover, which sets the parent's value outright instead of
     * shifting it.
     */
    private boolean isActionFirst = false;

    public ScrollRightGridView(Context context) {
        super(context);
        init();
    }

    public ScrollRightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollRightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScrollRightGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;
        // Raw screen Y, so deltas don't depend on where the grid sits while the parent scrolls.
        float y = ev.getRawY();
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:{
                if (hasRepairOffset){
                    hasRepairOffset = false;
                    mActionDownY = y;
                    mActionDownX = ev.getRawX();
                }
                result = super.dispatchTouchEvent(ev);
                // Saved for the first handover of this gesture, where the travel since DOWN is
                // added to it.
                mFirstLastMotionY = (int) ClassUtil.getPrivateParameter(myScrollParent, "mLastMotionY");
                isActionFirst = true;

            }
            break;
            case MotionEvent.ACTION_MOVE:{

                if (myScrollParent == null){
                    throw new NullPointerException("myScrollParent is null,You Forget setScrollParent");
                }
                // A positive or zero offsetY means the finger moved down or stayed put since the
                // last event.
                float offsetY = y - mLastY;
                boolean gridCanScrollVertically = canScrollVertically(-1);
                if (offsetY >= 0 && gridCanScrollVertically){
                    result = super.dispatchTouchEvent(ev);
                    if (hasRepairOffset){
                        hasRepairOffset = false;
                        mActionDownY = y;
                        mActionDownX = ev.getRawX();
                    }
                }else if(offsetY >= 0 && !gridCanScrollVertically){
                    // The grid is at its top, so the move is withheld from it. For a DOWN at raw Y
                    // 500 and a first handover at 530, the offset is 30 and the parent's
                    // mLastMotionY becomes the value captured at DOWN plus 30; later handovers
                    // pass the offset to changeScrollViewParameter instead.
                    myScrollParent.setFiltr(true);

                    if (!hasRepairOffset) {
                        int offset = (mActionDownY == 0)? 0: (int) (y - mActionDownY);
                        if (isActionFirst){
                            isActionFirst = false;
                            ClassUtil.setPrivateParameter(myScrollParent, "mLastMotionY", mFirstLastMotionY + offset);
                        }else {
                            ClassUtil.changeScrollViewParameter(myScrollParent, "mLastMotionY",
                                    offset);
                        }

                        hasRepairOffset = true;
                    }

                }else {
                    // Finger moving up: the parent keeps the drag while it can scroll down, and
                    // after that the grid scrolls and records a new down point.
                    if (myScrollParent.canScrollVertically(1)) {
                        myScrollParent.setFiltr(true);
                        if (!hasRepairOffset) {
                            int offset = (mActionDownY == 0)? 0: (int) (y - mActionDownY);
                            ClassUtil.changeScrollViewParameter(myScrollParent, "mLastMotionY",
                                    offset);
                            hasRepairOffset = true;
                        }
                    } else {
                        result = super.dispatchTouchEvent(ev);
                        if (hasRepairOffset){
                            hasRepairOffset = false;
                            mActionDownY = y;
                            mActionDownX = ev.getRawX();
                        }
                    }

                }
            }
            break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:{
                // While the parent can still scroll down, the grid sees the release only if the
                // total travel is within touch slop, and a cancel otherwise. This keeps taps as
                // clicks but not drags. For example, dx 3 and dy 4 give a travel of 5.
                if (!myScrollParent.canScrollVertically(1)){
                    result = super.dispatchTouchEvent(ev);
                }else {
                    //模拟点击事件

                    double distance = Math.sqrt(Math.pow((y - mActionDownY), 2) + Math.pow((ev.getRawX() - mActionDownX), 2));
                    if (distance <= mTouchSlop){
                        result = super.dispatchTouchEvent(ev);
                    } else {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }

                // Zeroing the down point and re-arming the flags makes the next gesture start from
                // its own DOWN.
                mActionDownY = 0;
                mActionDownX = 0;
                hasRepairOffset = true;
                isActionFirst = false;
            }
            break;
            default:{
                result = super.dispatchTouchEvent(ev);
            }
            break;
        }
        // Stored after every event, withheld ones included, so direction is measured from the last
        // event seen.
        mLastY = y;
        return result;
    }



    /**
     * Must be set before any move arrives; a move without it throws NullPointerException.
     */
    public void setScrollParent(ScrollRightScrollView myScrollParent) {
        this.myScrollParent = myScrollParent;
    }
}
