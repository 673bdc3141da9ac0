/*
 * Fetches the fresh items arriving today from v/getTodayFresh.do. The request sends no arguments
 * of its own besides the putUserVerifyCode call, and parses the reply into the nested
 * TodayFreshResult.
 */
package com.lannetix.ehu.servicestation.request.freshorder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.freshorder.TodayFresh;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

import java.util.ArrayList;

public class TodayFreshRequest extends PostResultRequest<TodayFreshRequest.TodayFreshResult> {

    public TodayFreshRequest(Response.Listener<TodayFreshResult> listener, Response.ErrorListener errorListener) {
        super("v/getTodayFresh.do", listener, errorListener);
        putUserVerifyCode();
    }

    @Override
    protected Response<TodayFreshResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, TodayFreshResult.class);
    }

    /**
     * Declared as an inner, non-static class of the request. It adds arrivalFreshs, a list of
     * TodayFresh entries, to the fields of Result.
     */
    public class TodayFreshResult extends Result {
        public ArrayList<TodayFresh> arrivalFreshs;
    }
}
