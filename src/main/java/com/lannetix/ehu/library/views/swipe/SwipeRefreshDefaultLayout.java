/*
 * Subclasses the AndroidX SwipeRefreshLayout without changing its behaviour, giving
 * pull-to-refresh with no load-more.
 */
package com.lannetix.ehu.library.views.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh only, with the support library's behaviour.
 */
public class SwipeRefreshDefaultLayout extends SwipeRefreshLayout {

    /**
     * Adds nothing to the AndroidX listener; implementations can still be passed to
     * setOnRefreshListener.
     */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public SwipeRefreshDefaultLayout(Context context) {
        super(context);
    }

    public SwipeRefreshDefaultLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
