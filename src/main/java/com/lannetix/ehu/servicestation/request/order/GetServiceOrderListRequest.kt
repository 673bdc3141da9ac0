/*
 * Builds a GET request against SDomain.payPoint for one page of the cached user's orders, filtered
 * by type and status, then parses the reply into OrderResult, which holds a list of Order.
 */
package com.lannetix.ehu.servicestation.request.order

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.library.request.NResult
import com.lannetix.ehu.library.request.SDomain
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.entry.order.Order
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

class GetServiceOrderListRequest(orderType: Int, orderStatus: Int, pageNum: Int, listener: com.android.volley.Response.Listener<GetServiceOrderListRequest.OrderResult>?, errorListener: com.android.volley.Response.ErrorListener?) : PostJsonResultRequest<GetServiceOrderListRequest.OrderResult>(Request.Method.GET, SDomain.payPoint, "order/v/getOrderList", listener, errorListener) {

    init {
        putTokenToHeader()
        val user = UserCache.getInstance().entry
        mRequestArgs["smiid"] = user.smiid
        mRequestArgs["orderType"] = orderType
        mRequestArgs["status"] = orderStatus
        mRequestArgs["pageNum"] = pageNum
        // Page size is fixed at 10 here, while GetGoodsOrderListRequest lets the caller pass it.
        mRequestArgs["pageSize"] = 10

    }


    override fun parseNetworkResponse(response: NetworkResponse?): com.android.volley.Response<OrderResult> {
        return parseSimpleResponse(response, OrderResult::class.java) as Response<OrderResult>
    }


    /**
     * This named subclass gives parseSimpleResponse a concrete Class whose superclass keeps the
     * List<Order> type argument, which a Class object for NResult alone cannot carry.
     */
    class OrderResult : NResult<List<Order>>()


}
