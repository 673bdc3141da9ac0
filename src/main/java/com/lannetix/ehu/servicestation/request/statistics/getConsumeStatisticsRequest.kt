/*
 * Builds a GET request for user consumption statistics from optional filters, sort flags and a
 * page number, and parses the reply into OrderStatistic. Callers fill a RequestData and pass it
 * in. The init block then copies only the non-null fields into the request arguments, using key
 * names that match the field names. parseNetworkResponse delegates to parseSimpleResponse.
 */
package com.lannetix.ehu.servicestation.request.statistics

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.lannetix.ehu.servicestation.entry.orderstatistic.OrderStatistic
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest
import java.math.BigDecimal

/**
 * @Description 获取用户消费统计
 */
class getConsumeStatisticsRequest(requestData: RequestData, listener: Response.Listener<OrderStatistic>?, errorListener: Response.ErrorListener?) : PostJsonResultRequest<OrderStatistic>(Request.Method.GET, "v/getUserConsumeStatistics", listener, errorListener) {
    /**
     * Every field is optional. A null field is left out of the query, so an empty RequestData adds
     * no filter arguments at all.
     */
    class RequestData(){
        var countUpp: Int? = null
        var countLow: Int? = null
        var consumeUpp: BigDecimal? = null
        var consumeLow: BigDecimal? = null
        var startTime: String? = null
        var endTime: String? = null
        var countAsc: Boolean? = null
        var consumeAsc: Boolean? = null
        var phone: String? = null
        var pageNo: Int? = null
    }
    init {
        // Unlike the other requests in this package, which call putTokenToHeader, this one calls
        // putUserVerifyCode, and it does so before any argument is added.
        putUserVerifyCode()
        // Inside apply, this is the unwrapped value, so each of these lines runs only when its
        // field is non-null.
        requestData.phone?.apply { mRequestArgs.put("phone", this) }
        requestData.startTime?.apply { mRequestArgs.put("startTime", this) }
        requestData.endTime?.apply { mRequestArgs.put("endTime", this) }
        requestData.countUpp?.apply { mRequestArgs.put("countUpp", this) }
        requestData.countLow?.apply { mRequestArgs.put("countLow", this) }
        // A GET query carries only strings and wrapper types, so the amounts go as plain text.
        requestData.consumeUpp?.apply { mRequestArgs.put("consumeUpp", this.toPlainString()) }
        requestData.consumeLow?.apply { mRequestArgs.put("consumeLow", this.toPlainString()) }
        requestData.countAsc?.apply { mRequestArgs.put("countAsc", this) }
        requestData.consumeAsc?.apply { mRequestArgs.put("consumeAsc", this) }
        requestData.pageNo?.apply { mRequestArgs.put("pageNo", this) }
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<OrderStatistic> {
        return parseSimpleResponse(response, OrderStatistic::class.java) as Response<OrderStatistic>
    }

}
