package com.lannetix.ehu.servicestation.main.views.scollrright;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView holding a ScrollRightListView or ScrollRightGridView. A child calls setFiltr(true)
 * to hand the rest of its gesture to this view; each new touch clears it. Scroll changes are
 * reported to the listener.
 */
public class ScrollRightScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private boolean filtr;
    private OnScrollChangedListener onScrollChangedListener;

    public ScrollRightScrollView(Context context) {
        super(context);
    }

    public ScrollRightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFiltr(boolean filtr) {
        this.filtr = filtr;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            filtr = false;
        }
        return super.onInterceptTouchEvent(ev) || filtr;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
