/*
 * Builds a Volley POST request on the payPoint domain that changes a service order from
 * beforeStatus to afterStatus, adding the token header, the cached user's smiid and a verify code,
 * and parses the reply into a Result.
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
 * 更新服务订单的状态
 */
class UpdateServiceOrderStatusRequest(foId: String, beforeStatus: Int, afterStatus: Int, reason: String?, listener: Response.Listener<Result>?, errorListener: Response.ErrorListener?) : PostJsonResultRequest<Result>(Request.Method.POST,
        SDomain.payPoint, "order/v/updateGoodsOrderStatus", listener, errorListener) {
    init {
        putTokenToHeader()
        mRequestArgs["foId"] = foId
        mRequestArgs["beforeStatus"] = beforeStatus
        mRequestArgs["afterStatus"] = afterStatus
        // reason is sent only when non-null, so otherwise the key is absent.
        reason?.let {
            mRequestArgs["reason"] = it
        }

        // smiid is read from the cached user entry as it stands when this request is constructed.
        val userEntry = UserCache.getInstance().entry
        mRequestArgs["smiid"] = userEntry.smiid
        putUserVerifyCode()
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<Result> {
        return parseSimpleResponse(response, Result::class.java) as Response<Result>
    }
}
