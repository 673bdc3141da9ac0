package com.lannetix.ehu.servicestation.utils.web;

import com.tencent.smtt.sdk.WebView;

/**
 * Handles one command a web page sends through a JS prompt.
 */
public interface LeJavaScriptListener {

    /**
     * @return the text handed back to the page as the prompt's answer
     */
    String onWebPageEvent(WebView webView, String type, WebPageEvent event);
}
