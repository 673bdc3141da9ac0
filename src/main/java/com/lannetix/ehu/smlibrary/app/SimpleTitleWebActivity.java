/*
 * Generic web page screen opened with a "url" extra and an optional "title" extra. It loads the
 * URL with a timestamp suffix, so each load has a distinct address. A non-empty title fixes the
 * bar text and turns off web-reported titles. Page start and end, and resume and pause, go to the
 * analytics agent under the class name joined with the current title.
 */
package com.lannetix.ehu.smlibrary.app;

import android.content.Intent;
import android.text.TextUtils;

import com.lannetix.ehu.smlibrary.R;
import com.umeng.analytics.MobclickAgent;

public class SimpleTitleWebActivity extends BaseWebActivity {
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reruns initAction, which reloads the page from the extras returned by getIntent().
        initAction();
    }

    @Override
    protected void initView() {
        initTitleUI();
        initWebViews();
    }

    @Override
    protected void initAction() {
        String title = getIntent().getStringExtra("title");
        // title_tv is assumed set here, since initView always runs initTitleUI before initAction.
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
            useWebTitle = false;
        }
        webView.loadUrl(timeUrl(getIntent().getStringExtra("url")));
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_simple_web;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause builds the same name, so start and end pair up only if the title has not changed
        // in between, e.g. through a web-reported title.
        MobclickAgent.onPageStart(getClass().getSimpleName() + (title_tv == null ? "" : title_tv.getText()));
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName() + (title_tv == null ? "" : title_tv.getText()));
        MobclickAgent.onPause(this);
    }

    @Override
    public void refresh() {
        super.refresh();
    }
}
