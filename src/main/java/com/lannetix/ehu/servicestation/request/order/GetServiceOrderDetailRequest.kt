/*
 * Builds a GET request against SDomain.payPoint for the detail of one order, identified by foId
 * and the cached user's smiid, then parses the reply into ServiceOrderDetail.
 */
package com.lannetix.ehu.servicestation.request.order

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.library.request.SDomain
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.entry.order.ServiceOrderDetail
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

class GetServiceOrderDetailRequest(foId:String,listener: com.android.volley.Response.Listener<ServiceOrderDetail>?, errorListener: com.android.volley.Response.ErrorListener?) : PostJsonResultRequest<ServiceOrderDetail>(Request.Method.GET, SDomain.payPoint, "order/v/getOrderDetail", listener, errorListener) {
    init {
        putTokenToHeader()
        mRequestArgs["foId"]=foId
        // A user entry must already be in UserCache when this request is built, because smiid is
        // read from it here.
        val account= UserCache.getInstance().entry
        mRequestArgs.put("smiid",account.smiid)
        putUserVerifyCode()

    }
    override fun parseNetworkResponse(response: NetworkResponse?): com.android.volley.Response<ServiceOrderDetail> {
        // The result is cast to Response<ServiceOrderDetail>, so the class passed here must stay
        // in step with the type argument.
        return  parseSimpleResponse(response,ServiceOrderDetail::class.java) as Response<ServiceOrderDetail>
    }
}
