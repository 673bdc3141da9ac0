/*
 * Sends a staff remark for one express-send record to v/addExpressRemark.do, with the user
 * verification code. The reply is parsed into a plain Result.
 */
package com.lannetix.ehu.servicestation.request.bill;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 添加物流填单的备注
 */
public class AddExpressRemarkRequest extends PostResultRequest<Result> {

    /**
     * esid goes out as a decimal string, and adminRemark is passed through unchanged.
     */
    public AddExpressRemarkRequest(int esid, String adminRemark, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super("v/addExpressRemark.do", listener, errorListener);
        putUserVerifyCode();
        mRequestArgs.put("esid",String.valueOf(esid));
        mRequestArgs.put("adminRemark",adminRemark);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response,Result.class);
    }
}
