/*
 * Builds a paged GET request to a caller-supplied url for merchant goods, filtered by optional
 * sgmfid, sgmsid and smgStatus, and parses the reply into MerchantService holding
 * MerchantGoodsInfoModel items. The smiid comes from the cached user at construction time.
 */
package com.lannetix.ehu.servicestation.request.service

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.lannetix.ehu.library.request.NResult
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel

class GetMerchantServiceRequest(url:String, sgmfid: String?, sgmsid: String?, smgStatus: Int?, pageNo: Int, listener: Response.Listener<MerchantService>, errorListener: Response.ErrorListener) : PostJsonResultRequest<GetMerchantServiceRequest.MerchantService>(Method.GET, url, listener, errorListener) {
    init {
        putTokenToHeader()

        // Each optional filter is added only when it is non-null, so a null argument leaves its
        // key out of the arguments instead of sending a null value.
        sgmfid?.let {
            mRequestArgs["sgmfid"] = sgmfid
        }
        sgmsid?.let {
            mRequestArgs["sgmsid"] = sgmsid
        }
        smgStatus?.let {
            mRequestArgs["smgStatus"] = smgStatus
        }
        mRequestArgs["smiid"] = UserCache.getInstance().entry.smiid
        mRequestArgs["pageNo"] = pageNo
        // The page size is fixed at 10, and only pageNo changes between calls.
        mRequestArgs["pageSize"] = 10
    }

    class MerchantService : NResult<List<MerchantGoodsInfoModel>>()

    override fun parseNetworkResponse(response: NetworkResponse?): Response<MerchantService> {
        return parseSimpleResponse(response, MerchantService::class.java) as Response<MerchantService>
    }
}
