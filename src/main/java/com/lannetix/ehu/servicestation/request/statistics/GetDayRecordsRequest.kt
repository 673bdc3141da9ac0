/*
 * Builds a paged GET request for a cross-store daily revenue list and parses the reply into
 * GetDayRecordsResult. The init block fills the query arguments once, at construction, and
 * parseNetworkResponse passes the raw response to parseSimpleResponse together with the result
 * class.
 */
package com.lannetix.ehu.servicestation.request.statistics

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.servicestation.entry.statistics.DayCollectMoney
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest

/**
 * @Description 获取营收日报
 */
class GetDayRecordsRequest(pageNo: Int, crossStoreId:Int, listener: Response.Listener<GetDayRecordsResult>, errorListener: Response.ErrorListener) : PostJsonResultRequest<GetDayRecordsRequest.GetDayRecordsResult>(Request.Method.GET, "franchisee/vheader/getCrossShopDailyFinaces", listener, errorListener) {

    init {
        putTokenToHeader()
        // Page size is fixed at 31 here, so callers vary only pageNo and crossStoreId.
        mRequestArgs.put("pageSize", 31)
        mRequestArgs.put("pageNo", pageNo)
        mRequestArgs.put("crossSmiid", crossStoreId)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<GetDayRecordsResult> {
        return parseSimpleResponse(response, GetDayRecordsResult::class.java) as Response<GetDayRecordsResult>
    }

    class GetDayRecordsResult: Result() {
        /**
         * Stays null until the parser fills it; the private setter lets callers read the list but
         * never replace it.
         */
        var data: ArrayList<DayCollectMoney>? = null
            private set
    }

}
