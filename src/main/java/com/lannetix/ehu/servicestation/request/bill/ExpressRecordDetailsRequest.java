/*
 * Fetches the details of one express send record by its id from the getExpressRecordDetails
 * endpoint. It authenticates with the user verify code and parses the reply into
 * ExpressRecordDetailResult.
 */
package com.lannetix.ehu.servicestation.request.bill;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class ExpressRecordDetailsRequest extends PostResultRequest<ExpressRecordDetailResult> {

    public ExpressRecordDetailsRequest(long expressSendId, Response.Listener<ExpressRecordDetailResult> listener,
                                             Response.ErrorListener errorListener) {
        super("v/getExpressRecordDetails.do", listener, errorListener);
        putUserVerifyCode();
        // The id is sent under the key estid as a decimal string and, unlike the time arguments of
        // the bill requests, is not scaled.
        mRequestArgs.put("estid", String.valueOf(expressSendId));
    }

    @Override
    protected Response<ExpressRecordDetailResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, ExpressRecordDetailResult.class);
    }
}
