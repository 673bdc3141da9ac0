/*
 * Shows an adapter's rows one after another as an automatic carousel and blocks the user from
 * dragging the list. Attaching to a window or setting an adapter starts a self-reposting
 * carouselRun, and detaching stops it. carouselRun selects the current position, scrolls one view
 * height over one second and schedules itself again three seconds later. The flags isStart and
 * isCaroused gate every step, and isScroll marks the scroll animation so touches can be ignored
 * during it.
 */
package com.lannetix.ehu.servicestation.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

public class CarouselListView extends ListView {
    /**
     * True while carouselRun is scheduled, so startCarousel does not post it a second time.
     */
    private boolean isCaroused = false;
    private boolean isScroll = false;
    /**
     * Outer switch driven by start()/stop(); while it is false, neither startCarousel nor
     * stopCarousel nor carouselRun do anything.
     */
    private boolean isStart = true;
    /**
     * Position carouselRun selects next; it wraps to 0 at the item count.
     */
    private int currentCount = 0;

    public CarouselListView(Context context) {
        super(context);
        init();
    }

    public CarouselListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarouselListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stop first, so that a pending carouselRun is removed while the view is still attached.
        stop();
        super.onDetachedFromWindow();
    }
    public void startCarousel() {
        if (!isCaroused && isStart) {
            ListAdapter adapter = getAdapter();
            // Runs only when the adapter has more than one view type and more than one item.
            // Otherwise isCaroused stays false so a later call can retry.
            if (adapter != null && adapter.getViewTypeCount() > 1) {
                int count = adapter.getCount();
                if (count <= 1) {
                    return;
                }
                isCaroused = true;
                // If the adapter now has fewer items than the saved position, for example
                // currentCount 5 with a new adapter of 3 items, the carousel restarts from
                // position 0.
                if (currentCount < count) {
                    post(carouselRun);
                } else {
                    // reset
                    currentCount = 0;
                    post(carouselRun);
                }
            }
        }
    }


    public void stopCarousel() {
        // This only acts while isStart is true, which is why stop() calls it before clearing
        // isStart.
        if (isCaroused && isStart) {
            isCaroused = false;
            removeCallbacks(carouselRun);
        }
    }

    public void start() {
        isStart = true;
        startCarousel();
    }

    public void stop() {
        // stopCarousel must run while isStart is still true, otherwise the pending carouselRun
        // would not be removed.
        if (isStart) {
            stopCarousel();
            isStart = false;
        }
    }

    private Runnable carouselRun = new Runnable() {
        @Override
        public void run() {
            if (isCaroused && isStart) {
                setSelection(currentCount);
                isScroll = true;
                // Scrolls by the list's own height plus one divider over 1000 ms; scrollRun clears
                // isScroll once that same second has passed.
                smoothScrollBy(getHeight()+getDividerHeight(), 1000);
                postDelayed(scrollRun, 1000);
                // With 3 items the selected position goes 0, 1, 2, 0 and so on.
                if (++currentCount >= getCount()) {
                    currentCount = 0;
                }
                postDelayed(this, 3000);
            }
        }
    };
    private Runnable scrollRun = new Runnable() {
        @Override
        public void run() {
            isScroll = false;
        }
    };
    @Override
    public void setAdapter(ListAdapter adapter) {
        // A new adapter starts the carousel if it qualifies and nothing is already running.
        super.setAdapter(adapter);
        startCarousel();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A press is ignored only while the one-second scroll is running, but every MOVE is
        // dropped, so the list cannot be dragged by hand.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isScroll){
            return false;
        }
        if (ev.getAction()==MotionEvent.ACTION_MOVE){
            return false;
        }
        return super.onTouchEvent(ev);
    }

}
