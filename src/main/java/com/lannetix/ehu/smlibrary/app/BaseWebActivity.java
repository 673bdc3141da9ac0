/*
 * Base activity for screens hosting the app's web view, wiring loading progress, page titles and
 * back navigation. initWebViews must run after the layout is set, for example from initView, and
 * expects the ids webview and progressbar, with refresh optional. Each title the page reports is
 * shown in the title bar and pushed onto a list. A back press the web view can handle goes back in
 * its history and pops that list to restore the previous title. onDestroy tears the web view down,
 * so webView must be non-null by then.
 */
package com.lannetix.ehu.smlibrary.app;

import android.graphics.PixelFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lannetix.ehu.smlibrary.R;
import com.lannetix.ehu.smlibrary.views.uiwebview.UIWebChromeClient;
import com.lannetix.ehu.smlibrary.views.uiwebview.UIWebView;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;

public abstract class BaseWebActivity extends SBaseActivity {
    public FrameLayout webFrame;
    public UIWebView webView;
    public ProgressBar progressBar;
    public  View refresh;

    public  boolean useWebTitle = true;
    private ArrayList<String> titlesCache;

    public void initWebViews() {
        webView = (UIWebView) findViewById(R.id.webview);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        webView.setWebChromeClient(new UIWebChromeClient(webView) {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Reaching 100 hides the bar; lower values only update its progress and do not
                // change its visibility.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }

            }
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Titles are cached only while useWebTitle is true, so a subclass that fixes its
                // own title also stops title tracking for back navigation.
                if (title != null && useWebTitle) {
                    if (title_tv != null) {
                        title_tv.setText(title);

                    }
                    addTitleCache(title);
                }
            }
        });
        refresh = findViewById(R.id.refresh);
        if(refresh!=null){
            refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh();
                }
            });
        }
    }

    private void addTitleCache(String title) {
        if (titlesCache == null) {
            titlesCache = new ArrayList<>();
        }
        titlesCache.add(title);
    }


    /**
     * Example: cached titles [A, B, C] become [A, B] and the bar shows B; with one title or none
     * nothing changes, so the first title always stays.
     */
    private void goBack() {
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

    @Override
    public void onBackPressed() {
        // The title list is popped only when the web view itself navigates back; otherwise the
        // activity handles the press normally.
        if (webView.canGoBack()) {
            webView.goBack();
            goBack();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // webFrame is emptied only if a subclass assigned it; this class never sets it.
        if (webFrame != null) {
            webFrame.removeAllViews();

        }
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();

    }


    /**
     * Appends the current time in milliseconds as a query string, e.g. page.html becomes
     * page.html?<millis>, so every load uses a distinct address.
     */
    public String timeUrl(String url) {
        return url + "?" + System.currentTimeMillis();

    }
}
