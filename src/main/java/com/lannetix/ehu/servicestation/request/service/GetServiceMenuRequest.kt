/*
 * Builds a GET request to "vheader/service/merchant/menus" for the service menus of the cached
 * user's smiid, filtered by smgStatus, and parses the reply into ServiceMenu holding
 * StoreGoodsMenuModel items.
 */
package com.lannetix.ehu.servicestation.request.service

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.lannetix.ehu.library.request.NResult
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel

/**
 * 获取商户的服务分类目录
 *
 * @param smgStatus 数据状态
 */
class GetServiceMenuRequest(smgStatus: Int, listener: Response.Listener<ServiceMenu>, errorListener: Response.ErrorListener) : PostJsonResultRequest<GetServiceMenuRequest.ServiceMenu>(Method.GET, "vheader/service/merchant/menus", listener, errorListener) {
    init {
        putTokenToHeader()

        // The smiid is read from UserCache when the request is constructed, so the user entry must
        // already be cached before this request is created.
        mRequestArgs["smiid"] = UserCache.getInstance().entry.smiid
        mRequestArgs["smgStatus"] = smgStatus
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<ServiceMenu> {
        return parseSimpleResponse(response, ServiceMenu::class.java) as Response<ServiceMenu>
    }

    /**
     * It has the same shape as GetAllServiceMenuRequest.ServiceMenu but is a separate nested
     * class, so each request parses into its own type.
     */
    class ServiceMenu : NResult<List<StoreGoodsMenuModel>>()
}
