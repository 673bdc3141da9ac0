/*
 * Fetches, by GET, the second-level menus that match a category status and, optionally, an sgmfId,
 * and parses them into MenuResult, a list of StoreGoodsMenuModel. The path is picked from
 * SDomain.baseUrl the same way as in the other goods-menu requests.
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
 * Description:获取制定分类状态下的二级菜单
 */
class GetMenuBySmgStatusAndSort(smgStatus:Int,
                                sgmfId:Int?,
                                listener: Response.Listener<GetMenuBySmgStatusAndSort.MenuResult>?,
                                errorListener: Response.ErrorListener?):PostJsonResultRequest<GetMenuBySmgStatusAndSort.MenuResult>(
        Request.Method.GET,SDomain.baseUrl,
        if (SDomain.baseUrl.split(":").size> 2) "menu/getStoreGoodsMenuBySmgStatusAndSort" else "ehu-goods/menu/getStoreGoodsMenuBySmgStatusAndSort",listener, errorListener){
    init {
        putTokenToHeader()
        mRequestArgs.put("smgStatus",smgStatus)
        // When sgmfId is null, the key is left out entirely rather than sent empty, so the query
        // filters by smgStatus alone.
        sgmfId?.let {
            mRequestArgs.put("sgmfId",it)
        }
    }
    override fun parseNetworkResponse(response: NetworkResponse?): Response<MenuResult> {
        return parseSimpleResponse(response,MenuResult::class.java) as Response<MenuResult>
    }
    /**
     * Only fixes the generic type, so parseSimpleResponse has a concrete class to parse into.
     */
    class MenuResult: NResult<List<StoreGoodsMenuModel>>()
}
