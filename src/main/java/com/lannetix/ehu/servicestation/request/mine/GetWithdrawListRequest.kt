/*
 * Builds a GET request under vheader/finance for one page of the cached user's records, then
 * parses the reply into WithdrawRecord for the listener.
 */
package com.lannetix.ehu.servicestation.request.mine

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.entry.mine.WithdrawRecord
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

class GetWithdrawListRequest(pageNum:Int,listener: Response.Listener<WithdrawRecord>, errorListener: Response.ErrorListener) : PostJsonResultRequest<WithdrawRecord>(Request.Method.GET, "vheader/finance", listener, errorListener) {


    init {
        putTokenToHeader()
        // The request needs a cached user entry when it is constructed, since smiid is read from
        // it.
        val account= UserCache.getInstance().entry
        mRequestArgs["smiid"]=account.smiid
        // Page size is fixed at 10, so callers choose only pageNo, which comes unchanged from
        // pageNum.
        mRequestArgs["pageSize"]=10
        mRequestArgs["pageNo"]=pageNum

    }

    override fun parseNetworkResponse(response: NetworkResponse): com.android.volley.Response<WithdrawRecord> {
        return parseSimpleResponse(response, WithdrawRecord::class.java) as Response<WithdrawRecord>
    }
}
