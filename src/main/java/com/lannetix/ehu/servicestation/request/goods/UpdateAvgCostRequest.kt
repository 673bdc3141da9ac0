/*
 * Builds a Volley POST request that sends an sgiid and its per-batch details to the goods average
 * cost price update endpoint, then parses the reply into a Result for the listener.
 */
package com.lannetix.ehu.servicestation.request.goods

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

/**
 * 更新加权平均成本单价
 */
class UpdateAvgCostRequest(sgiid: String?, batchDetails: List<BatchDetail>, listener: Response.Listener<Result>?, errorListener: Response.ErrorListener?) : PostJsonResultRequest<Result>(Request.Method.POST, "franchisee/vheader/updateGoodsAvgCostPrice", listener, errorListener) {
    init {
        //添加验证
        putTokenToHeader()
        mRequestArgs["batchDetails"] = batchDetails
        mRequestArgs["sgiid"] = sgiid
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<Result> {
        return parseSimpleResponse(response, Result::class.java) as Response<Result>
    }

    /**
     * One entry of batchDetails, pairing a batch id with its average cost and inventory; any field
     * may be null.
     */
    data class BatchDetail(
            var avgCost: Float?,
            var batchId: String?,
            var inventory: Double?
    )
}
