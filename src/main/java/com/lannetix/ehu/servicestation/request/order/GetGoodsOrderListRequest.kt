/*
 * Builds a GET request against SDomain.payPoint for one page of the cached user's store goods
 * orders, filtered by order type and status, then parses the reply into GoodsOrder.
 */
package com.lannetix.ehu.servicestation.request.order

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.library.request.SDomain
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.entry.order.GoodsOrder
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

/**
 * Both listeners may be null, and the caller controls paging in full by supplying both the page
 * number and the page size.
 */
class GetGoodsOrderListRequest(orderType:Int,orderStatus:Int,pageNum:Int,pageSize:Int,listener: com.android.volley.Response.Listener<GoodsOrder>?, errorListener: com.android.volley.Response.ErrorListener?) : PostJsonResultRequest<GoodsOrder>(Request.Method.GET, SDomain.payPoint, "order/v/getStoreOrderList", listener, errorListener) {
    init {
        putTokenToHeader()
        putUserVerifyCode()
        val user= UserCache.getInstance().entry
        mRequestArgs["smiid"] = user.smiid
        mRequestArgs["orderType"]=orderType
        // The orderStatus parameter is sent under the key status.
        mRequestArgs["status"]=orderStatus
        mRequestArgs["pageNum"]=pageNum
        mRequestArgs["pageSize"]=pageSize
    }

    override fun parseNetworkResponse(response: NetworkResponse?): com.android.volley.Response<GoodsOrder> {
        return parseSimpleResponse(response,GoodsOrder::class.java) as Response<GoodsOrder>
    }
}
