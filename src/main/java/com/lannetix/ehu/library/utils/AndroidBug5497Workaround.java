/*
 * Resizes the first child of an activity's content frame when the visible window height changes,
 * so the layout ends where the soft keyboard begins instead of leaving blank space. The private
 * constructor captures that child and its layout params, then registers a global layout listener.
 * On each layout pass the listener compares the visible height with the height it last saw. The
 * content view must already have a child when assistActivity runs, or getChildAt(0) returns null
 * and the constructor throws.
 */
package com.lannetix.ehu.library.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * 软键盘弹出后，底部留白
 *
 */

public class AndroidBug5497Workaround {

    private View mChildOfContent;
    /**
     * This starts at 0, so the first layout pass with a non-zero visible height always counts as a
     * change.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    public static void assistActivity(Fragment fragment) {
        // The fragment must be attached, since getActivity() returns null otherwise.
        new AndroidBug5497Workaround(fragment.getActivity());
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // These params are kept and mutated in place later. The cast holds because the child's
        // parent is a FrameLayout.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }
    private void possiblyResizeChildOfContent() {
        int usableHeight = computeUsableHeight();
        if (usableHeight != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeight;
            // A shrink larger than a quarter of the root height is treated as the keyboard. With
            // root 2000 and visible 1200, the difference is 800, which exceeds 500, so the height
            // becomes 1200. With visible 1900, the difference is 100, so the height becomes 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just become hidden
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            // Relayout fires the listener again. Recording the height first stops a loop, because
            // the next pass sees no change.
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Subtracting top excludes the area above the visible frame, such as a status bar.
        return (r.bottom - r.top);
    }
}
