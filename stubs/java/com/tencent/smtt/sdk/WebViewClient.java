/*
 * Stand-in for Tencent X5's WebViewClient. Setting one keeps navigation inside the WebView, as the
 * platform's does; the app's clients override nothing else.
 */
package com.tencent.smtt.sdk;

public class WebViewClient {
}
