/*
 * Builds a Volley GET request to the related goods batch record endpoint, sending sgiid with the
 * token header, and parses the reply into an AvgCost for the listener.
 */
package com.lannetix.ehu.servicestation.request.goods

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.servicestation.entry.AvgCost
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

/**
 * 查询关联的最新批次记录的服务项目商品
 *
 */
class QueryLaterlyBatchGoodsRequest(sgiid: String?, listener: Response.Listener<AvgCost>?, errorListener: Response.ErrorListener?) : PostJsonResultRequest<AvgCost>(Request.Method.GET, "franchisee/vheader/queryRelateGoodsBatchRecord", listener, errorListener) {
    init {
        //添加验证
        putTokenToHeader()
        mRequestArgs["sgiid"] = sgiid
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<AvgCost> {
        // The parsed response is cast unchecked to Response<AvgCost>.
        return parseSimpleResponse(response, AvgCost::class.java) as Response<AvgCost>
    }
}
