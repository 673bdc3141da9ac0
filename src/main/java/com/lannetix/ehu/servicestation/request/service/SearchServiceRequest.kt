/*
 * Builds a paged GET request to "vheader/service/query" that searches by sgiName for the cached
 * user's smiid, and parses the reply into MerchantService holding MerchantGoodsInfoModel items.
 */
package com.lannetix.ehu.servicestation.request.service

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.lannetix.ehu.library.request.NResult
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel

class SearchServiceRequest(sgiName: String, pageNo: Int, listener: Response.Listener<MerchantService>, errorListener: Response.ErrorListener) : PostJsonResultRequest<SearchServiceRequest.MerchantService>(Method.GET, "vheader/service/query", listener, errorListener) {
    init {
        putTokenToHeader()

        // sgiName is non-null here, so the search term is always sent, unlike the nullable sgiName
        // in ApplyServiceRequest.
        mRequestArgs["sgiName"] = sgiName
        mRequestArgs["smiid"] = UserCache.getInstance().entry.smiid
        mRequestArgs["pageNo"] = pageNo
        // This uses the same fixed page size of 10 as GetMerchantServiceRequest.
        mRequestArgs["pageSize"] = 10
    }

    class MerchantService : NResult<List<MerchantGoodsInfoModel>>()

    /**
     * The result of parseSimpleResponse is cast to the typed Response that the listener expects.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<MerchantService> {
        return parseSimpleResponse(response, MerchantService::class.java) as Response<MerchantService>
    }
}
