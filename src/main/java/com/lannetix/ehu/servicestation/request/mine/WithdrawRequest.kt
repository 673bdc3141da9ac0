/*
 * Builds a withdrawal request for the cached user that sends the withdrawal type, the target
 * account and the amount, then parses the reply as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.mine

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

/**
 * GetWithdrawListRequest uses the same path with an explicit GET, but this class passes no HTTP
 * method, so the method is whatever that PostJsonResultRequest constructor chooses.
 */
class WithdrawRequest(withDrawType:Int,smiAccount:String,withdrawSum:String,listener: com.android.volley.Response.Listener<Result>, errorListener: com.android.volley.Response.ErrorListener) : PostJsonResultRequest<Result>("vheader/finance", listener, errorListener) {

    init {

        putTokenToHeader()
        putUserVerifyCode()

        val account= UserCache.getInstance().entry
        mRequestArgs.put("smiid",account.smiid)
        mRequestArgs["withDrawType"]=withDrawType
        mRequestArgs["smiAccount"]=smiAccount
        mRequestArgs["withdrawSum"]=withdrawSum
    }

    override fun parseNetworkResponse(response: NetworkResponse): com.android.volley.Response<Result> {
        return parseSimpleResponse(response,Result::class.java) as Response<Result>
    }

}
