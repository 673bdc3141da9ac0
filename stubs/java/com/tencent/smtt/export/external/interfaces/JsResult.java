/*
 * Stand-in for Tencent X5's JsResult: the answer to a page's alert/confirm, backed by the platform
 * WebView's JsResult.
 */
package com.tencent.smtt.export.external.interfaces;

public class JsResult {

    private final android.webkit.JsResult result;

    public JsResult(android.webkit.JsResult result) {
        this.result = result;
    }

    public void confirm() {
        result.confirm();
    }

    public void cancel() {
        result.cancel();
    }
}
