/*
 * Requests a month's basic operating figures from v/queryMonthlyTotalV220.do; the constructor
 * calls putUserVerifyCode and adds the month, and parseNetworkResponse maps the reply onto
 * QueryMonthlyTotalV2Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid3.queryMonthlyTotalV2;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class QueryMonthlyTotalV2Request extends PostResultRequest<QueryMonthlyTotalV2Result> {

    public static final String URL_0 = "v/queryMonthlyTotalV220.do";

    /**
     * 月份基本信息
     * @param month 查询月份
     */
    public QueryMonthlyTotalV2Request(String month, Response.Listener<QueryMonthlyTotalV2Result> listener, Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
        mRequestArgs.put("month", month);
    }

    @Override
    protected Response<QueryMonthlyTotalV2Result> parseNetworkResponse(NetworkResponse response) {
        // Volley runs this on its worker thread; the listener receives the parsed object
        // afterwards, on the main thread.
        return parseSimpleResponse(response, QueryMonthlyTotalV2Result.class);
    }
}
