/*
 * Sends a JSON POST that confirms linking goods, with the cached user's zone code and whichever of
 * barCode, goodsName and sgiid are non-null. The init block attaches the token and the user verify
 * code before filling the arguments. The reply is parsed into a GoodsToDepotResult.
 */
package com.lannetix.ehu.servicestation.request.bdscan

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

class ConfirmRelateGoodsRequest(requestData: com.lannetix.ehu.servicestation.request.bdscan.ConfirmRelateGoodsRequest.RequestData, listener: Response.Listener<GoodsToDepotResult>, errorListener: CodeErrorListener) : PostJsonResultRequest<GoodsToDepotResult>("franchisee/vheader/confirmRelateGoodsOper", listener, errorListener) {
    /**
     * These three fields only hold the constructor arguments. They are assigned first in init, and
     * nothing else in this class reads them.
     */
    var requestData: com.lannetix.ehu.servicestation.request.bdscan.ConfirmRelateGoodsRequest.RequestData
    var listener: Response.Listener<GoodsToDepotResult>
    var errorListener: CodeErrorListener

    init {

        this.requestData = requestData
        this.listener = listener
        this.errorListener = errorListener

        putTokenToHeader()
        putUserVerifyCode()


        this.mRequestArgs.put("zoneCode", UserCache.getInstance().entry.zoneCode)

        if (requestData.barCode != null)
            this.mRequestArgs.put("barCode", requestData.barCode!!)

        if (requestData.goodsName != null)
            this.mRequestArgs.put("goodsName", requestData.goodsName!!)

        if (requestData.sgiid != null)
            this.mRequestArgs.put("sgiid", requestData.sgiid!!)


    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<GoodsToDepotResult> {
        return parseSimpleResponse(response, GoodsToDepotResult::class.java) as Response<GoodsToDepotResult>
    }

    /**
     * All three fields are nullable, and a null value leaves its key out of the request arguments.
     */
    data class RequestData(var barCode: String?, var goodsName: String?, var sgiid: String?)
}
