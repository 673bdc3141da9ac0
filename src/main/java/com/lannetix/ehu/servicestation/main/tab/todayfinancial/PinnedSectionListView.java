/*
 * ListView that draws a copy of the current section header over its top edge. On each scroll,
 * updatePinned walks back from the first visible row to the nearest header row. It then builds or
 * reuses that header's pinned view and computes pinnedOffset, by which the next visible header
 * pushes it up. dispatchDraw paints that view over the rows, and dispatchTouchEvent routes any
 * gesture that starts on it to the view. A data change or adapter swap resets pinnedPosition, so
 * the header is built again on the next scroll.
 */
package com.lannetix.ehu.servicestation.main.tab.todayfinancial;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose section header stays pinned at the top while its section scrolls under it;
 * the next header pushes it up. Headers are the rows whose view type the adapter marks as pinned,
 * and the pinned copy comes from the adapter's getPinnedView. Taps on the pinned copy go to it.
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        /**
         * Whether rows of this view type are section headers.
         */
        boolean isItemViewTypePinned(int viewType);

        /**
         * The view pinned at the top for the header at position.
         */
        View getPinnedView(int position, View convertView, ViewGroup parent);
    }

    /**
     * The caller's scroll listener. init takes the real listener slot for itself and forwards
     * every call here.
     */
    private OnScrollListener delegateScrollListener;
    private View pinnedView;
    /**
     * -1 means no header is pinned or the pinned one must be rebuilt.
     */
    private int pinnedPosition = -1;
    /**
     * Zero or negative: how far the pinned view is drawn above the top padding.
     */
    private int pinnedOffset;
    /**
     * Set on ACTION_DOWN and kept for the whole gesture.
     */
    private boolean touchOnPinned;
    /**
     * The adapter the observer is registered on, kept so setAdapter can unregister it when the
     * adapter is replaced.
     */
    private ListAdapter observedAdapter;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // pinnedView is kept, so the next rebuild can reuse it as convertView.
            pinnedPosition = -1;
        }

        @Override
        public void onInvalidated() {
            pinnedPosition = -1;
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
        init();
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Calls super because this class's own setOnScrollListener only stores the listener.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (delegateScrollListener != null) {
                    delegateScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (delegateScrollListener != null) {
                    delegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // Runs after the caller's listener, on every scroll callback.
                updatePinned(firstVisibleItem, visibleItemCount);
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        delegateScrollListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        // Cleared before super.setAdapter; pinning resumes on the next scroll callback.
        pinnedPosition = -1;
        pinnedView = null;
        super.setAdapter(adapter);
    }

    private void updatePinned(int firstVisibleItem, int visibleItemCount) {
        // Nothing is pinned if the adapter lacks the pinned-adapter interface or no rows are on
        // screen.
        if (!(getAdapter() instanceof PinnedSectionListAdapter) || visibleItemCount == 0) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        PinnedSectionListAdapter adapter = (PinnedSectionListAdapter) getAdapter();
        int section = firstVisibleItem;
        // Walks back from the first visible row. For example, headers at 0 and 5 with row 7 first
        // on screen give section 5.
        while (section >= 0 && !adapter.isItemViewTypePinned(adapter.getItemViewType(section))) {
            section--;
        }
        if (section < 0) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        if (section != pinnedPosition || pinnedView == null) {
            // The old pinned view is passed as convertView so the adapter may reuse it.
            View view = adapter.getPinnedView(section, pinnedView, this);
            // Full width inside the horizontal padding, with height left to the view, so it is as
            // tall as it asks to be.
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            // Laid out at 0,0 because it is never attached; dispatchDraw moves the canvas to place
            // it.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            pinnedView = view;
            pinnedPosition = section;
        }
        // the next header on screen pushes the pinned one up
        pinnedOffset = 0;
        // Starts at 1 and skips the first visible row, since if that row is a header it is the
        // pinned one.
        for (int i = 1; i < visibleItemCount; i++) {
            int position = firstVisibleItem + i;
            if (adapter.isItemViewTypePinned(adapter.getItemViewType(position))) {
                int top = getChildAt(i).getTop() - getPaddingTop();
                // For example, a pinned height of 60 and the next header's top 40 px below the
                // padding give offset -20, so the pinned view is drawn 20 px higher.
                if (top < pinnedView.getHeight()) {
                    pinnedOffset = top - pinnedView.getHeight();
                }
                // Only the nearest following header matters.
                break;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the rows so the pinned view covers them.
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            canvas.save();
            // The clip keeps a pushed-up header out of the top padding and the side paddings.
            canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight());
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            pinnedView.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Only y is tested: a down anywhere across the pinned band, from its shifted top to
            // its bottom, claims the gesture.
            touchOnPinned = pinnedView != null
                    && ev.getY() < getPaddingTop() + pinnedOffset + pinnedView.getHeight()
                    && ev.getY() >= getPaddingTop() + pinnedOffset;
        }
        if (touchOnPinned) {
            // A copy moved into the pinned view's coordinates is sent. The copy is then recycled
            // and the original is left unchanged.
            MotionEvent event = MotionEvent.obtain(ev);
            event.offsetLocation(-getPaddingLeft(), -(getPaddingTop() + pinnedOffset));
            pinnedView.dispatchTouchEvent(event);
            event.recycle();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchOnPinned = false;
                // Redraws so the pinned view's state after the gesture is painted.
                invalidate();
            }
            // Returning true keeps the list from scrolling or clicking the rows under the pinned
            // view.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
