/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): collects status bar settings for an activity
 * and applies them to its window on init(): status bar colour (a colour resource) or transparency,
 * dark status bar icons, full screen, fitsSystemWindows on the content, and a keyboard watcher that
 * reports the soft keyboard's height from the window's visible frame. destroy() stops the watcher.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private final Activity activity;
    private boolean fits;
    private int statusBarColorRes;
    private boolean transparent;
    private boolean darkFont;
    private boolean fullScreen;
    private boolean keyboardEnable;
    private OnKeyboardListener keyboardListener;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColorRes = colorRes;
        transparent = false;
        return this;
    }

    /** Dark status bar icons; darkenAlpha only matters where dark icons are unsupported. */
    public ImmersionBar statusBarDarkFont(boolean darkFont, float darkenAlpha) {
        // This stub stores only darkFont and ignores darkenAlpha, so the status bar is never
        // darkened. ImmersionBar applies that alpha where dark icons are unsupported.
        this.darkFont = darkFont;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        transparent = true;
        statusBarColorRes = 0;
        return this;
    }

    /** Drops every setting made so far. */
    public ImmersionBar reset() {
        fits = false;
        statusBarColorRes = 0;
        transparent = false;
        darkFont = false;
        fullScreen = false;
        keyboardEnable = false;
        keyboardListener = null;
        return this;
    }

    public ImmersionBar fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        keyboardListener = listener;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (statusBarColorRes != 0) {
            window.setStatusBarColor(activity.getResources().getColor(statusBarColorRes, activity.getTheme()));
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparent || fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(flags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fits);
        }
        stopKeyboardWatcher();
        // ImmersionBar's keyboardEnable also pads the content so that input fields stay above the
        // soft keyboard. Here it only starts a watcher that reports the keyboard, and the layout
        // is never changed.
        if (keyboardEnable || keyboardListener != null) {
            keyboardWatcher = new ViewTreeObserver.OnGlobalLayoutListener() {
                private boolean shown;

                @Override
                public void onGlobalLayout() {
                    View root = activity.getWindow().getDecorView();
                    Rect visible = new Rect();
                    root.getWindowVisibleDisplayFrame(visible);
                    int height = Math.max(0, root.getHeight() - visible.bottom);
                    boolean nowShown = height > root.getHeight() / 5;
                    if (nowShown != shown) {
                        shown = nowShown;
                        if (keyboardListener != null) {
                            keyboardListener.onKeyboardChange(shown, shown ? height : 0);
                        }
                    }
                }
            };
            decor.getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
        }
    }

    private void stopKeyboardWatcher() {
        if (keyboardWatcher != null) {
            activity.getWindow().getDecorView().getViewTreeObserver()
                    .removeOnGlobalLayoutListener(keyboardWatcher);
            keyboardWatcher = null;
        }
    }

    public void destroy() {
        stopKeyboardWatcher();
    }
}
