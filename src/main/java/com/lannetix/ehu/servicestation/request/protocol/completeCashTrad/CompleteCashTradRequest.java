/*
 * Builds a POST request to the v/completeCashTrad.do endpoint. It sends the user verification code
 * and three caller-supplied string fields, and parses the reply into a plain Result through the
 * shared base-class parser. The caller's listener then receives that Result, or the error listener
 * receives the failure.
 */
package com.lannetix.ehu.servicestation.request.protocol.completeCashTrad;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;
import com.lannetix.ehu.library.request.Result;

public class CompleteCashTradRequest extends PostResultRequest<Result> {
    public final static String URL_0 = "v/completeCashTrad.do";

    public CompleteCashTradRequest(String sgoid, String receiveAmount, String oddChange, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        // The verification code is put first, so the argument map holds it alongside the three
        // fields added below.
        putUserVerifyCode();
        mRequestArgs.put("sgoid", sgoid);
        mRequestArgs.put("receiveAmount", receiveAmount);
        mRequestArgs.put("oddChange", oddChange);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
