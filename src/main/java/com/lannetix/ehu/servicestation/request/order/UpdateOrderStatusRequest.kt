/*
 * Builds a POST that moves one order from beforeStatus to afterStatus for the cached user, with an
 * optional reason, then parses the reply as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.order

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.library.request.SDomain
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

/**
 * Posted to SDomain.payPoint.
 */
class UpdateOrderStatusRequest(foId:String?,beforeStatus:Int,afterStatus:Int,reason:String?,listener: com.android.volley.Response.Listener<Result>?, errorListener: com.android.volley.Response.ErrorListener?) : PostJsonResultRequest<Result>(Request.Method.POST, SDomain.payPoint, "order/v/updateGoodsOrderStatus", listener, errorListener) {
    init {
        putTokenToHeader()
        putUserVerifyCode()
        // foId is nullable and is put as given, even when it is null.
        mRequestArgs["foId"]=foId
        // Both statuses are sent: the order's current status and its target status.
        mRequestArgs["beforeStatus"]=beforeStatus
        mRequestArgs["afterStatus"]=afterStatus
        // The reason key is sent only when a reason is given; when reason is null, the key is left
        // out entirely.
        if(reason!=null){
            mRequestArgs["reason"]=reason
        }
        val account= UserCache.getInstance().entry
        mRequestArgs.put("smiid",account.smiid)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): com.android.volley.Response<Result> {
        return parseSimpleResponse(response,Result::class.java) as Response<Result>
    }
}
