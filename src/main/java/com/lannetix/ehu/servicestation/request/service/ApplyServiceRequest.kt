/*
 * Builds a POST request to "vheader/service" that submits a service's name, picture URL and
 * sgmsid, adds zoneCode, smiid and a fixed type of 1, and hands the parsed reply to the listener
 * as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.service

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

class ApplyServiceRequest(sgiName: String?, imgUrl: String, sgmsid: String, listener: Response.Listener<Result>, errorListener: Response.ErrorListener) : PostJsonResultRequest<Result>(Method.POST, "vheader/service", listener, errorListener) {
    init {
        putTokenToHeader()
        mRequestArgs["sgiName"] = sgiName
        mRequestArgs["picUrl"] = imgUrl
        mRequestArgs["sgmsid"] = sgmsid
        // The cached user is read while the request is being built, so zoneCode and smiid are the
        // values cached at construction time.
        val user = UserCache.getInstance().entry
        mRequestArgs["zoneCode"] = user.zoneCode
        mRequestArgs["smiid"] = UserCache.getInstance().entry.smiid
        mRequestArgs["type"] = 1

    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<Result> {
        // The value returned by parseSimpleResponse is cast to Response<Result> so the listener
        // receives a Result.
        return parseSimpleResponse(response, Result::class.java) as Response<Result>
    }
}
