/*
 * Asks for express arrivals since a given time and parses the reply into a list of ExpressRecode.
 * The parent class decides success or CodeError.
 */
package com.lannetix.ehu.servicestation.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.ExpressRecode;

import java.util.ArrayList;

public class ExpressInRequest extends PostResultRequest<ExpressInRequest.ExpressInResult> {
    public ExpressInRequest(long createTime, Response.Listener<ExpressInResult> listener,Response.ErrorListener listener2) {
        super(Domain.GET_EXPRESSIN, listener,listener2);
        // createTime is taken in milliseconds and sent in whole seconds, because integer division
        // drops the remainder. For example, 90500 becomes "90".
        mRequestArgs.put("createTime", String.valueOf(createTime/1000));
        putUserVerifyCode();
    }

    @Override
    protected Response<ExpressInResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response,ExpressInResult.class);
    }

    public class ExpressInResult extends Result{
        public ArrayList<ExpressRecode> expressArrivals;
    }
}
