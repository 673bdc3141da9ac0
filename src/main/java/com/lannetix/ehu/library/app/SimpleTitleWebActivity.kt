/*
 * Shows a web page whose header title, header visibility and URL come from the launching intent,
 * and opens an order detail screen when the page sends an "openOrder" event through the JavaScript
 * bridge. initView builds the header and web view; initAction sets the title, registers the bridge
 * listener and loads the page, and onNewIntent reruns it so a reused activity loads the new
 * intent's extras. The single lazily built listener forwards every page event to onWebPageEvent,
 * and onDestroy unregisters it.
 */
package com.lannetix.ehu.library.app

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.main.order.orderdetails.OrderDetailsActivity
import com.lannetix.ehu.servicestation.utils.web.LeJavaScriptListener
import com.lannetix.ehu.servicestation.utils.web.WebPageEvent
import com.tencent.smtt.sdk.WebView
import ehu.helpapp.utils.web.GetUserInfoJsListener
import ehu.helpapp.utils.web.JsManager
import org.json.JSONObject

class SimpleTitleWebActivity : BaseWebActivity(){

    /**
     * Built once, so the plain and reuse registrations below share the same listener instance.
     */
    private val jsListener: LeJavaScriptListener by lazy {
        object :LeJavaScriptListener {
            override fun onWebPageEvent(view: WebView, type: String, data: WebPageEvent): String {
                  return this@SimpleTitleWebActivity.onWebPageEvent(view, type, data)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initAction()
    }

    override fun initView() {
        initTitleUI()
        initWebViews()
    }

    override fun initAction() {
        val title = intent.getStringExtra("title")
        if (!TextUtils.isEmpty(title)) {
            title_tv.text = title
            useWebTitle = false
        }

        JsManager.setJsListener(webView, jsListener)
        // The reuse registration happens only when the intent carries this flag as true; it
        // defaults to false.
        if (intent.getBooleanExtra(GetUserInfoJsListener.SELF_LISTENER_TYPE, false)) {
            JsManager.setJsReuseListener(webView, GetUserInfoJsListener.SELF_LISTENER_TYPE, jsListener)
        }
        // showTitle defaults to true, so the header is hidden only when the caller passes false
        // explicitly.
        if (!intent.getBooleanExtra("showTitle", true)) {
            title_lin.visibility = View.GONE
        }
        webView.loadUrl(timeUrl(intent.getStringExtra("url")))
    }

     private fun onWebPageEvent(webView: WebView, type: String, data: WebPageEvent): String {
        when (type) {
            "openOrder" ->
                try {
                    // Bad JSON or a missing orderId throws, is logged, and opens nothing; params
                    // {"orderId":"123"} opens OrderDetailsActivity with fid "123".
                    val json = JSONObject(data.params)
                    val fid = json.getString("orderId")
                    startActivity(Intent(this@SimpleTitleWebActivity, OrderDetailsActivity::class.java).putExtra("fid", fid))
                } catch (e: Exception) {
                    Log.e("SimpleTitleWebActivity", "openOrder: invalid params", e)
                }
        }
        // The page gets an empty string back for every event type, handled or not.
        return ""
    }
    override fun onDestroy() {
        // Unregistered before super.onDestroy, while webView is still available.
        JsManager.unRegistListener(webView)
        super.onDestroy()
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_simple_web
    }
}
