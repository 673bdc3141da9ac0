/*
 * WebView subclass whose three constructors all run the same setup. Scripts, DOM storage, file
 * access, geolocation and zoom are turned on, this view's own client and chrome client are
 * attached, and the view takes focus.
 */
package com.lannetix.ehu.smlibrary.views.uiwebview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class UIWebView extends WebView {

	public UIWebView(Context tContext) {
		super(tContext);
		initView();
	}

	public UIWebView(Context tContext, AttributeSet tAttributeSet) {
		super(tContext, tAttributeSet);
		initView();
	}

	public UIWebView(Context tContext, AttributeSet tAttributeSet, int defStyle) {
		super(tContext, tAttributeSet, defStyle);
		initView();
	}

	@SuppressLint("NewApi")
	private void initView() {
		WebSettings webSettings = getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBlockNetworkImage(false);

		webSettings.setSupportZoom(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webSettings.setAllowFileAccess(true);
		webSettings.setBlockNetworkLoads(false);

		webSettings.setDomStorageEnabled(true);
		webSettings.setNeedInitialFocus(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLoadsImagesAutomatically(true);
		// Built-in zoom is enabled, but the on-screen controls are hidden two lines below, which
		// leaves zoom to gestures.
		webSettings.setBuiltInZoomControls(true);
		webSettings.setGeolocationEnabled(true);
        webSettings.setDisplayZoomControls(false);
        // Scrollbars are drawn as an overlay at the view's outer edge, so they add no padding to
        // the content.
        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        setHorizontalScrollbarOverlay(false);
        setVerticalScrollbarOverlay(false);

		setWebViewClient(new UIWebViewClient(this));
		setWebChromeClient(new UIWebChromeClient(this));

		// Focus is requested both normally and in touch mode as soon as the view is built.
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
		requestFocusFromTouch();
	}


}
