/*
 * Builds a GET request to the balance endpoint for the user held in UserCache, then turns the
 * reply into a Balance that goes to the listener passed in.
 */
package com.lannetix.ehu.servicestation.request.mine

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.entry.mine.Balance
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

class GetBalanceRequest(listener: Response.Listener<Balance>, errorListener: Response.ErrorListener) : PostJsonResultRequest<Balance>(Request.Method.GET, "vheader/finance/getBlance", listener, errorListener) {

    init {
        putTokenToHeader()

        // UserCache must already hold a user entry when this request is constructed, because smiid
        // is read from it here.
        val account= UserCache.getInstance().entry
        mRequestArgs.put("smiid",account.smiid)
    }

    override fun parseNetworkResponse(response: NetworkResponse): com.android.volley.Response<Balance> {
        return parseSimpleResponse(response,Balance::class.java) as Response<Balance>
    }
}
