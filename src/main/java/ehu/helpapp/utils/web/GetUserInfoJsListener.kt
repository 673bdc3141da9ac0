/*
 * Answers a page's "getUserInfo" request by calling the page's named callback with the cached
 * user's guid and token as JSON. A listener registered for the same WebView through
 * JsManager.setJsReuseListener is told of the event first. These listeners are keyed per WebView
 * and cleared through JsManager.unRegistListener.
 */
package ehu.helpapp.utils.web

import android.util.SparseArray
import com.lannetix.ehu.library.utils.ApplicationUtil
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.entry.mine.User
import com.lannetix.ehu.servicestation.utils.web.LeJavaScriptListener
import com.lannetix.ehu.servicestation.utils.web.WebPageEvent
import com.tencent.smtt.sdk.WebView

/**
 * 获取用户信息
 *
 */
class GetUserInfoJsListener(): LeJavaScriptListener {

    /**
     * Keyed by webView.hashCode(), so each WebView holds at most one listener, and a second put
     * replaces the first.
     */
    private val mTypeListenerMap = SparseArray<LeJavaScriptListener>()


    override fun onWebPageEvent(webView :WebView,type: String, data: WebPageEvent): String {

        // The registered listener's return value is ignored, and the reply below is sent whether
        // or not a listener exists.
        if(SELF_LISTENER_TYPE == type){
            val jsListener = mTypeListenerMap.get(webView.hashCode())
            jsListener?.onWebPageEvent(webView, type, data)
        }

        val user = User()
        val entry = UserCache.getInstance().entry
        user.guid = entry.guid
        user.token = entry.token

        // The reply reaches the page by loading a javascript: URL that calls the function named in
        // data.callback with the user JSON. The returned empty string is what JsManager confirms
        // to the prompt.
        webView.loadUrl("javascript:${data.callback}(${ApplicationUtil.toJson(user)})")
        return ""
    }

    fun setJsListener(webView :WebView,listener: LeJavaScriptListener) {
        mTypeListenerMap.put(webView.hashCode(),listener)
    }
    fun unRegistListener(webView: WebView){
        mTypeListenerMap.remove(webView.hashCode())
    }

    companion object{
        //你的方法的js 名字
        val SELF_LISTENER_TYPE = "getUserInfo"
        val instance  by  lazy { GetUserInfoJsListener() }
    }

}
