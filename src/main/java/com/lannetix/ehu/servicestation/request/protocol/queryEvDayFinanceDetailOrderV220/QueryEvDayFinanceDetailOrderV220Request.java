/*
 * Requests one page of a day's finance order detail for a trade type, and parses the reply into a
 * result holding goods and scan order lists with paging.
 */
package com.lannetix.ehu.servicestation.request.protocol.queryEvDayFinanceDetailOrderV220;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class QueryEvDayFinanceDetailOrderV220Request extends PostResultRequest<QueryEvDayFinanceDetailOrderV220Result> {

    public static final String URL = "v/queryEvDayFinanceCrossOrderDetail.do";

    public QueryEvDayFinanceDetailOrderV220Request(
            String day,
            int pageSize,
            int pageNum,
            String tradeType,
            Response.Listener<QueryEvDayFinanceDetailOrderV220Result> listener,
            Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);
        putUserVerifyCode();
        // Every argument goes into mRequestArgs as a string; day and tradeType are passed through
        // unchanged.
        mRequestArgs.put("day", day);
        // Paging values are sent as decimal strings, e.g. pageSize 20 and pageNum 1 become "20"
        // and "1"; the reply's pageNum and totalPage tell whether another page exists.
        mRequestArgs.put("pageSize", Integer.toString(pageSize));
        mRequestArgs.put("pageNum", Integer.toString(pageNum));
        mRequestArgs.put("tradeType", tradeType);
    }

    @Override
    protected Response<QueryEvDayFinanceDetailOrderV220Result> parseNetworkResponse(
            NetworkResponse response) {
        return parseSimpleResponse(response, QueryEvDayFinanceDetailOrderV220Result.class);
    }

}
