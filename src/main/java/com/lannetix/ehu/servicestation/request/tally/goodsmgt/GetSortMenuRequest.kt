/*
 * Fetches, by GET, the second-level menu list under a top-level category and parses it into
 * SortMenuResult, a list of StoreGoodsMenuModel. As with the other goods-menu requests, a baseUrl
 * with more than two colon-separated parts uses the path without the ehu-goods prefix.
 */
package com.lannetix.ehu.servicestation.request.tally.goodsmgt

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.library.request.NResult
import com.lannetix.ehu.library.request.SDomain
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel

/**
 * Description:获取大分类下得二级分类列表
 */
class GetSortMenuRequest(parentId:Int?,
                         listener: Response.Listener<GetSortMenuRequest.SortMenuResult>?,
                         errorListener: Response.ErrorListener?)
    :PostJsonResultRequest<GetSortMenuRequest.SortMenuResult>(Request.Method.GET,SDomain.baseUrl,
        if (SDomain.baseUrl.split(":").size> 2) "menu/getStoreMenuSorts" else "ehu-goods/menu/getStoreMenuSorts",listener, errorListener){
    init {
        putTokenToHeader()
        // With a null parentId, the request adds no query arguments of its own.
        parentId?.let {
            mRequestArgs.put("parentId",it)
        }
    }
    override fun parseNetworkResponse(response: NetworkResponse?): Response<SortMenuResult> {
        return parseSimpleResponse(response,SortMenuResult::class.java) as Response<SortMenuResult>
    }
    /**
     * Exists only to give parseSimpleResponse a concrete class for the generic list result.
     */
    class SortMenuResult : NResult<List<StoreGoodsMenuModel>>()
}
