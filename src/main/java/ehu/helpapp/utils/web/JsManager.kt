/*
 * Routes messages that pages send through a JS prompt to handlers chosen by the message type.
 * "getUserInfo" goes to the shared GetUserInfoJsListener, and "closePage" finishes the hosting
 * Activity. Any other type goes to the listener registered for that WebView. parseWebPageEvent is
 * the entry point, setJsListener and setJsReuseListener add handlers, and unRegistListener clears
 * a WebView's handlers from both this map and GetUserInfoJsListener's.
 */
package ehu.helpapp.utils.web

import android.app.Activity
import android.text.TextUtils
import android.util.SparseArray
import com.lannetix.ehu.servicestation.utils.web.LeJavaScriptListener
import com.lannetix.ehu.servicestation.utils.web.WebPageEvent
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.sdk.WebView

/**
 * webview传递过来的值进行统一处理
 */
object JsManager {
    private val TYPE_CLOSE_PAGE = "closePage"
    private val mTypeListenerMap = SparseArray<LeJavaScriptListener>()

    /**
     * 解析页面传送过来的命令

     * @return 若配置了交互, 则返回true
     */
    fun parseWebPageEvent(webView: WebView, message: String, result: JsPromptResult?): Boolean {

        val webpageEvent = WebPageEvent.parseWebPageData(message)

        // An unparsable or typeless message cancels the prompt and returns false, so the caller
        // knows no interaction was configured.
        if (webpageEvent == null || TextUtils.isEmpty(webpageEvent.type)) {
            result?.cancel()
            return false
        }

        val type = webpageEvent.type
        val callback = onWebPageEvent(webView, type, webpageEvent!!)
        // Whatever string the handler returns, even an empty one, becomes the prompt's result in
        // the page.
        result?.confirm(callback)

        return true
    }

    fun onWebPageEvent(webView: WebView, type: String, event: WebPageEvent): String {
        if (type == GetUserInfoJsListener.SELF_LISTENER_TYPE) {
            return GetUserInfoJsListener.instance.onWebPageEvent(webView, type, event)
        } else if (type == TYPE_CLOSE_PAGE) {
            val context = webView.context
            // If the WebView's context is not an Activity, closePage does nothing but still
            // answers with an empty string.
            if (context is Activity)
                context.finish()
            return ""
        } else {
            var callback = ""
            // A WebView with no registered listener gets an empty string back for unknown types.
            val jsListener = mTypeListenerMap.get(webView.hashCode())
            if (jsListener != null) {
                callback = jsListener.onWebPageEvent(webView, type, event)
            }
            return callback
        }
    }


    /**
     * 设置js监听
     * @param webView
     * *
     * @param listener
     */
    fun setJsListener(webView: WebView, listener: LeJavaScriptListener) {
        mTypeListenerMap.put(webView.hashCode(), listener)
    }

    /**
     * 设置js监听
     * @param webView
     * *
     * @param jsListenerType
     * *
     * @param listener
     */
    fun setJsReuseListener(webView: WebView, jsListenerType: String, listener: LeJavaScriptListener){
        // Only the "getUserInfo" type is accepted, so a listener passed with any other type is
        // dropped without notice.
        if(jsListenerType == GetUserInfoJsListener.SELF_LISTENER_TYPE){
            GetUserInfoJsListener.instance.setJsListener(webView,listener)
        }
    }

    /**
     * 取消js监听
     * @param webView
     */
    fun unRegistListener(webView: WebView){
        // Removing the WebView from both maps keeps neither holding its listener after the page is
        // gone.
        mTypeListenerMap.remove(webView.hashCode())
        GetUserInfoJsListener.instance.unRegistListener(webView)
    }
}
