/*
 * A ListView inside a ScrollRightScrollView that shares one vertical drag with that parent. A
 * downward move stays with the list while the list can scroll up, and an upward move stays with
 * the list only after the parent can no longer scroll down. Otherwise the list skips its own
 * handling and flags the parent with setFiltr(true). At each such handover it corrects the
 * parent's mLastMotionY through ClassUtil, once per handover, using the travel since the recorded
 * down point. A release after a long drag reaches the list as a cancel while the parent can still
 * scroll down.
 */
package com.lannetix.ehu.servicestation.main.views.scollrright;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.lannetix.ehu.servicestation.utils.ClassUtil;

public class ScrollRightListView extends ListView {

    /**
     * The parent's mLastMotionY as read at DOWN; the first handover sets the parent to this plus
     * the finger's travel.
     */
    private int mFirstLastMotionY = 0;
    // 记录手指按下时的坐标。
    private float mActionDownY = 0;
    private float mActionDownX = 0;
    //滑动距离及坐标
    private float mLastY = 0;
    /**
     * Set at DOWN and cleared by the first handover, choosing an outright set over a relative
     * shift of the parent's value.
     */
    private boolean isActionFirst = false;
    //系统最小滑动距离
    private int mTouchSlop;
    // 是否已调整偏移
    private boolean hasRepairOffset = true;

    private ScrollRightScrollView myScrollParent;

    public ScrollRightListView(Context context) {
        super(context);
        init();
    }

    public ScrollRightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public ScrollRightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScrollRightListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;
        float y = ev.getRawY();
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:{
                if (hasRepairOffset){
                    hasRepairOffset = false;
                    mActionDownY = y;
                    mActionDownX = ev.getRawX();
                }
                result = super.dispatchTouchEvent(ev);
                mFirstLastMotionY = (int) ClassUtil.getPrivateParameter(myScrollParent, "mLastMotionY");
                isActionFirst = true;

            }
            break;
            case MotionEvent.ACTION_MOVE:{

                if (myScrollParent == null){
                    throw new NullPointerException("myScrollParent is null,You Forget setScrollParent");
                }
                // Measured from the previous event, so a move with no change counts as downward.
                float offsetY = y - mLastY;
                boolean listCanScrollVertically = canScrollVertically(-1);
                if (offsetY >= 0 && listCanScrollVertically){
                    result = super.dispatchTouchEvent(ev);
                    if (hasRepairOffset){
                        hasRepairOffset = false;
                        mActionDownY = y;
                        mActionDownX = ev.getRawX();
                    }
                }else if(offsetY >= 0 && !listCanScrollVertically){
                    // At the list's top a downward move is not passed to the list; the parent's
                    // mLastMotionY is corrected once for this handover.
                    myScrollParent.setFiltr(true);

                    if (!hasRepairOffset) {
                        // A down Y of 0 means no point was recorded and gives offset 0.
                        // hasRepairOffset starts true, so every gesture's DOWN records a point.
                        int offset = (mActionDownY == 0)? 0: (int) (y - mActionDownY);
                        // With a DOWN at raw Y 400 and the first handover at 460, the parent's
                        // value becomes the captured one plus 60.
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
                    // Upward move: the parent keeps it while it can scroll down, and once it
                    // can't, the list scrolls and records a fresh down point for the next
                    // handover.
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
                // While the parent can scroll down, a release farther than touch slop from the
                // down point reaches the list as a cancel, so a drag doesn't end as an item click;
                // a release within slop goes through unchanged.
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

                // Clearing the down point and resetting both flags readies the state for the next
                // gesture's DOWN.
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
        // Updated after every event, including moves withheld from the list.
        mLastY = y;
        return result;
    }

    /**
     * A move arriving before this is set throws NullPointerException.
     */
    public void setScrollParent(ScrollRightScrollView myScrollParent) {
        this.myScrollParent = myScrollParent;
    }
}
