/*
 * A WebView subclass that applies one fixed set of settings in every constructor. It turns on
 * JavaScript, DOM storage, file access, geolocation and zoom, hides the zoom buttons, and lets
 * scripts open windows. It then installs this package's view client and chrome client and takes
 * focus.
 */
package com.lannetix.ehu.library.views.uiwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class UIWebView extends WebView{

    public UIWebView(Context context) {
        super(context);
        initView();
    }

    public UIWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UIWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs after the super constructor in each of the three constructors, so getSettings() already
     * returns the engine's settings object.
     */
    private void initView() {
        WebSettings ws = this.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setBlockNetworkImage(false);
        ws.setSupportZoom(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setAllowFileAccess(true);
        ws.setBlockNetworkLoads(false);
        ws.setDomStorageEnabled(true);
        ws.setNeedInitialFocus(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setBuiltInZoomControls(true);
        ws.setGeolocationEnabled(true);
        // Built-in zoom stays on for pinch gestures; only the on-screen zoom buttons are hidden.
        ws.setDisplayZoomControls(false);
        this.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        this.setHorizontalScrollbarOverlay(false);
        this.setVerticalScrollbarOverlay(false);
        // Both clients receive this view. The chrome client turns JavaScript alert and confirm
        // calls into in-app dialogs.
        this.setWebViewClient(new UIWebViewClient(this));
        this.setWebChromeClient(new UIWebChromeClient(this));
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        // setFocusableInTouchMode(true) above lets the view keep focus while the user is touching
        // the screen, so focus is requested in both modes.
        this.requestFocus();
        this.requestFocusFromTouch();
    }
}
