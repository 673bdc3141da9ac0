/*
 * Builds a GET request for "vheader/service/menus" that carries only sgmfType, and parses the
 * reply into ServiceMenu, whose data is a list of StoreGoodsMenuModel.
 */
package com.lannetix.ehu.servicestation.request.service

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.lannetix.ehu.library.request.NResult
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel

/**
 * 获取平台所有服务分类目录
 *
 * @param sgmfType 服务分类目录类别
 */
class GetAllServiceMenuRequest(sgmfType:Int, listener: Response.Listener<ServiceMenu>, errorListener: Response.ErrorListener) : PostJsonResultRequest<GetAllServiceMenuRequest.ServiceMenu>(Method.GET, "vheader/service/menus", listener, errorListener) {
    init {
        putTokenToHeader()

        // Unlike the other requests in this package, no smiid from UserCache is added, so sgmfType
        // is the only argument.
        mRequestArgs["sgmfType"] = sgmfType
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<ServiceMenu> {
        return parseSimpleResponse(response, ServiceMenu::class.java) as Response<ServiceMenu>
    }

    /**
     * This empty subclass fixes NResult's generic type to a concrete class, so parseSimpleResponse
     * can be given ServiceMenu::class.java.
     */
    class ServiceMenu : NResult<List<StoreGoodsMenuModel>>()
}
