/*
 * Builds a GET request for the shop list and parses the reply into StoreListResult; it sets no
 * request arguments, only the header step below.
 */
package com.lannetix.ehu.servicestation.request.mine

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

class GetCopperShopsRequest(listener: Response.Listener<StoreListResult>, errorListener: Response.ErrorListener) : PostJsonResultRequest<StoreListResult>(Request.Method.GET, "franchisee/vheader/getCooperShops", listener, errorListener) {
    init {
        putTokenToHeader()
    }


    override fun parseNetworkResponse(response: NetworkResponse?): com.android.volley.Response<StoreListResult> {
         // The class passed here must match the request's type argument, because the parsed result
         // is cast to Response<StoreListResult>.
         return  parseSimpleResponse(response,StoreListResult::class.java) as Response<StoreListResult>
    }
}
