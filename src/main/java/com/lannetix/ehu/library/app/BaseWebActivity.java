/*
 * Base activity for pages in a web view. It wires up a progress bar, page titles, JavaScript
 * prompt handling, a refresh button and an extended user agent. Received titles are stacked so the
 * title bar can show the previous page's title after back navigation. Back presses go through the
 * page's own goBack() script when the launching intent sets USE_WEB_PAGE_BACK, and through the web
 * view's history otherwise. initWebViews must run after the layout is set, because it looks up
 * views by id.
 */
package com.lannetix.ehu.library.app;

import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lannetix.ehu.library.utils.ApplicationUtil;
import com.lannetix.ehu.library.views.uiwebview.UIWebChromeClient;
import com.lannetix.ehu.library.views.uiwebview.UIWebView;
import com.lannetix.ehu.servicestation.R;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import ehu.helpapp.utils.web.JsManager;

import java.util.ArrayList;

public abstract class BaseWebActivity extends SBaseActivity {

    public static final String USE_WEB_PAGE_BACK = "use_web_back";

    public UIWebView webView;

    public ProgressBar progressBar;

    public boolean useWebTitle = true;

    public View refresh;

    public void initWebViews() {
        webView = (UIWebView) findViewById(R.id.webview);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        webView.setWebChromeClient(new UIWebChromeClient(webView) {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Full progress hides the bar, and lower values only move it.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (s != null && useWebTitle) {
                    if (title_tv != null) {
                        title_tv.setText(s);
                    }
                    // Titles are stacked even when there is no title view, which keeps goBack in
                    // step with the history.
                    addTitleCache(s);
                }
            }

            @Override
            public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
                Log.i("WebView", s);
                // s is logged, and s1, the prompt message, is handed to JsManager. Its result
                // tells the web view whether the prompt was handled.
                return JsManager.INSTANCE.parseWebPageEvent(webView, s1, jsPromptResult);
            }
        });
        WebSettings setting = webView.getSettings();
        // Appends " hybrid-<version name>-android-server" to the default agent string.
        setting.setUserAgentString(setting.getUserAgentString() + " hybrid-"
                + ApplicationUtil.getInstanceVersionName(this) + "-android-server");
        refresh = findViewById(R.id.refresh);
        if (refresh != null) {
            refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refresh();
                }
            });
        }
    }

    private ArrayList<String> titlesCache;

    private void addTitleCache(String title) {
        if (titlesCache == null) {
            titlesCache = new ArrayList<>();
        }
        titlesCache.add(title);
    }

    private void goBack() {
        // At least one title must remain, so the first page's title is never removed. The last
        // title is dropped and the new last one is shown.
        if (titlesCache != null && titlesCache.size() > 1) {
            titlesCache.remove(titlesCache.size() - 1);
            if (title_tv != null) {
                title_tv.setText(titlesCache.get(titlesCache.size() - 1));
            }
        }
    }

    public void refresh() {
        webView.reload();
    }

    public void onBackPressed() {
        // With the flag set, the page decides through its goBack() script, and its reply picks one
        // of the three cases below.
        if (getIntent().getBooleanExtra(USE_WEB_PAGE_BACK, false)) {
            webView.evaluateJavascript("javascript:goBack()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    // the script result arrives JSON-encoded, so surrounding quotes are removed
                    String result = s == null ? "" : s.replaceAll("^\"|\"$", "");
                    switch (result) {
                        case "webBack":
                            // the page handled the back navigation itself
                            break;
                        case "closePage":
                            finish();
                            break;
                        default:
                            // Any other reply, including an empty one, falls back to web history,
                            // and finishes the activity when there is none.
                            if (webView.canGoBack()) {
                                webView.goBack();
                                goBack();
                            } else {
                                finish();
                            }
                            break;
                    }
                }
            });
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
                goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    protected void onDestroy() {
        // Views are detached and the web view is destroyed before super.onDestroy runs.
        if (webFrame != null) {
            webFrame.removeAllViews();
        }
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    public FrameLayout webFrame;

    /**
     * Appends the current time as a time parameter. For example, "a.html" becomes "a.html?time=N",
     * "a?x=1" becomes "a?x=1&time=N", and "a?x=1&" becomes "a?x=1&time=N". A null or empty URL is
     * returned unchanged.
     */
    public String timeUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                if (url.endsWith("&")) {
                    url += ("time=" + System.currentTimeMillis());
                } else {
                    url += ("&time=" + System.currentTimeMillis());
                }
            } else {
                url += ("?time=" + System.currentTimeMillis());
            }
        }
        return url;
    }

}
