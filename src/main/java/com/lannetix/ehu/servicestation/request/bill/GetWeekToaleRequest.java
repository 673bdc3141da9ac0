/*
 * Requests the totals between two times from getWeekTotal and parses them into the nested
 * WeekTotalResult, whose weekTotal field carries one WeekTotal. Both bounds are given in
 * milliseconds and sent in seconds.
 */
package com.lannetix.ehu.servicestation.request.bill;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.WeekTotal;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class GetWeekToaleRequest extends PostResultRequest<GetWeekToaleRequest.WeekTotalResult> {

    public GetWeekToaleRequest(long starTime, long endTime, Response.Listener<WeekTotalResult> listener, Response.ErrorListener errorListener) {
        super("v/getWeekTotal.do", listener, errorListener);
        putUserVerifyCode();
        // Integer division truncates, so 1999 ms becomes "1" and both bounds lose their sub-second
        // part.
        mRequestArgs.put("startTime", String.valueOf(starTime/1000L));
        mRequestArgs.put("endTime", String.valueOf(endTime/1000L));

    }

    @Override
    protected Response<WeekTotalResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, WeekTotalResult.class);
    }

    /**
     * WeekTotalResult is a non-static inner class, so each instance belongs to an enclosing
     * GetWeekToaleRequest instance.
     */
    public class WeekTotalResult extends Result {
        public WeekTotal weekTotal;
    }
}
