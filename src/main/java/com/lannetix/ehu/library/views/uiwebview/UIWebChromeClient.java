/*
 * Replaces the web engine's own JavaScript alert and confirm boxes with a CommonDialog that shows
 * the page's message. Both handlers wire the dialog's cancel and confirm views, its cancel
 * listener and its key listener to the same JsResult, so each way out of the dialog settles the
 * script's pending call. Returning true tells the engine the box is handled here and it shows none
 * of its own.
 */
package com.lannetix.ehu.library.views.uiwebview;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.lannetix.ehu.library.views.CommonDialog;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class UIWebChromeClient extends WebChromeClient{
    private UIWebView mWebView;
    public UIWebChromeClient(UIWebView webView) {
        mWebView = webView;
    }
    public void setWebView(UIWebView webView) {
        mWebView = webView;
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, final JsResult jsResult) {
        // The dialog takes its context from the web view that raised the alert and shows the
        // page's message text.
        final CommonDialog dialog = new CommonDialog(webView.getContext(), message);
        dialog.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The script's call stays pending until its JsResult is settled, so the result is
                // settled before the dialog closes.
                jsResult.cancel();
                dialog.cancel();
            }
        });
        dialog.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jsResult.confirm();
                dialog.cancel();
            }
        });
        // Covers cancellations that do not come from the two buttons, so the script is still
        // answered.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                jsResult.cancel();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back cancels the result and returns false, so the dialog's normal back handling
                // still closes it; any other key returns true and is consumed, so it does nothing.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    jsResult.cancel();
                    return false;
                }
                return true;
            }
        });
        dialog.show();
        // True means this client shows the dialog itself.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, final JsResult jsResult) {
        final CommonDialog dialog = new CommonDialog(webView.getContext(), message);
        dialog.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jsResult.cancel();
                dialog.cancel();
            }
        });
        dialog.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jsResult.confirm();
                dialog.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                jsResult.cancel();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    jsResult.cancel();
                    return false;
                }
                return true;
            }
        });
        dialog.show();
        return true;
    }
}
