package com.lannetix.ehu.library.views.uiwebview;

import com.tencent.smtt.sdk.WebViewClient;

/**
 * The client UIWebView installs: having one keeps the pages it navigates to inside the view
 * instead of handing them to a browser.
 */
public class UIWebViewClient extends WebViewClient {

    public UIWebViewClient(UIWebView webView) {
    }
}
