/*
 * Sends a store's reordered menu list as one POST request and parses the reply into a plain
 * Result. SDomain.baseUrl is passed as its own argument, and its shape also picks the path.
 */
package com.lannetix.ehu.servicestation.request.tally.goodsmgt

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.library.request.SDomain
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel

class ChangeMenuSortRequest(requestData: List<StoreGoodsMenuModel>, listener: Response.Listener<Result>?, errorListener: Response.ErrorListener?) :
        PostJsonResultRequest<Result>(Request.Method.POST,
                SDomain.baseUrl,
                if (SDomain.baseUrl.split(":").size> 2) "menu/changeStoreMenuSort" else "ehu-goods/menu/changeStoreMenuSort",
                listener, errorListener) {

    init {
        putTokenToHeader()
        // The whole list goes under the single key storeMenuSorts, in the order given.
        mRequestArgs.put("storeMenuSorts", requestData)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<Result> {
        return parseSimpleResponse(response, Result::class.java) as Response<Result>
    }
}
