/*
 * Sends a JSON POST asking to add a goods item, built from a RequestData holder plus the cached
 * user's zone code. The init block fills the inherited mRequestArgs once at construction, so later
 * changes to RequestData are not sent. The reply is parsed into a plain Result.
 */
package com.lannetix.ehu.servicestation.request.bdscan

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

class ApplyNewGoodsRequest(requestData: RequestData, listener: Response.Listener<Result>?, errorListener: Response.ErrorListener?) : PostJsonResultRequest<Result>(Request.Method.POST, "franchisee/vheader/applyAddGoods", listener, errorListener) {

    init {
        putTokenToHeader()

        // type is always sent and defaults to 1 in RequestData.
        this.mRequestArgs.put("type", requestData.type)
        this.mRequestArgs.put("zoneCode", UserCache.getInstance().entry.zoneCode)
        // Each optional field is added only when it is non-null, so unset fields are left out of
        // the body. The !! is needed because a mutable property of another object cannot be
        // smart-cast.
        if (requestData.barCode != null)
            this.mRequestArgs.put("barCode", requestData.barCode!!)
        if (requestData.picUrl != null)
            this.mRequestArgs.put("picUrl", requestData.picUrl!!)
        if (requestData.sgiName != null)
            this.mRequestArgs.put("sgiName", requestData.sgiName!!)
        if (requestData.sgiBrand != null)
            this.mRequestArgs.put("sgiBrand", requestData.sgiBrand!!)
        if (requestData.sgiStandard != null)
            this.mRequestArgs.put("sgiStandard", requestData.sgiStandard!!)
        if (requestData.sgmsid != null)
            this.mRequestArgs.put("sgmsid", requestData.sgmsid!!)

    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<Result> {
        return parseSimpleResponse(response, Result::class.java) as Response<Result>
    }

    class RequestData {
        var type: Int = 1

        var barCode: String? = null
        var picUrl: String? = null
        var sgiName: String? = null
        var sgiBrand: String? = null
        var sgiStandard: String? = null
        var sgmsid: String? = null
    }
}
