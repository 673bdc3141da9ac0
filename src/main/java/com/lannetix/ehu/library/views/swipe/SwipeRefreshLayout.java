package com.lannetix.ehu.library.views.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ScrollView;

/**
 * Pull down to refresh, and pull up at the end of the content to load more.
 * <p>
 * A load starts when a finger that moved up by more than the touch slop is lifted while the
 * content cannot scroll further down, nothing is refreshing or loading, and a list holds more rows
 * than the offset position (its header rows). swipeOver ends both states.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    public interface OnRefreshListener extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    }

    public interface OnLoadListener {
        void onLoad();
    }

    private OnLoadListener onLoadListener;
    private boolean loading;
    private int offsetPosition;
    private final int touchSlop;
    private float downY;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    /**
     * Number of rows at the top of the list that are not data (headers). Load-more needs more
     * rows than this.
     */
    public void setOffsetPosition(int offsetPosition) {
        this.offsetPosition = offsetPosition;
    }

    /**
     * Ends the refresh and the load, so that both can start again.
     */
    public void swipeOver() {
        setRefreshing(false);
        loading = false;
    }

    /**
     * Scrolls the content to its last row.
     */
    public void scrollToBottom() {
        final View target = getTarget();
        if (target instanceof AbsListView) {
            AbsListView list = (AbsListView) target;
            if (list.getCount() > 0) {
                list.setSelection(list.getCount() - 1);
            }
        } else if (target instanceof ScrollView) {
            ((ScrollView) target).fullScroll(View.FOCUS_DOWN);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (downY - ev.getY() > touchSlop && canLoad()) {
                    loading = true;
                    onLoadListener.onLoad();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canLoad() {
        View target = getTarget();
        if (onLoadListener == null || loading || isRefreshing() || !isEnabled() || target == null
                || target.canScrollVertically(1)) {
            return false;
        }
        return !(target instanceof AbsListView) || ((AbsListView) target).getCount() > offsetPosition;
    }

    /**
     * The content view: the last child, since the refresh circle is added first.
     */
    private View getTarget() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }
}
