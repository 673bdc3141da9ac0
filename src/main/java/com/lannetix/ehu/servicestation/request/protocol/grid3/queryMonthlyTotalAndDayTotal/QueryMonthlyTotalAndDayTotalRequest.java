/*
 * Sends a month, and optionally one day, to v/queryMonthlyTotalAndDayTotal.do and parses the reply
 * into a QueryMonthlyTotalAndDayTotalResult, which carries the month totals, the day totals and
 * the per-day list together.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid3.queryMonthlyTotalAndDayTotal;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class QueryMonthlyTotalAndDayTotalRequest extends PostResultRequest<QueryMonthlyTotalAndDayTotalResult> {

    public static final String URL_0 = "v/queryMonthlyTotalAndDayTotal.do";

    /**
     *
     * @param time 月份
     * @param day 日期 可不传
     */
    public QueryMonthlyTotalAndDayTotalRequest(String time, String day, Response.Listener<QueryMonthlyTotalAndDayTotalResult> listener, Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        // time is added unconditionally, while day is added only when non-null, so passing null
        // for day sends the month with no day key.
        mRequestArgs.put("time", time);
        if (day != null) {
            mRequestArgs.put("day", day);
        }
        putUserVerifyCode();
    }

    @Override
    protected Response<QueryMonthlyTotalAndDayTotalResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, QueryMonthlyTotalAndDayTotalResult.class);
    }
}
