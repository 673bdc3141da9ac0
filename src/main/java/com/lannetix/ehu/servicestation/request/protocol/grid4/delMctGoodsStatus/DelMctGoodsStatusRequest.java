/*
 * Sends one sgiid to v/delMctGoodsStatus.do and parses the reply into the base Result, so the
 * listener gets nothing endpoint-specific beyond what Result holds.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid4.delMctGoodsStatus;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class DelMctGoodsStatusRequest extends PostResultRequest<Result> {

    public static final String URL_0 = "v/delMctGoodsStatus.do";

    public DelMctGoodsStatusRequest(String sgiid, Response.Listener<Result> listener,
                                    Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
        // sgiid is the only endpoint argument and is added with no null check.
        mRequestArgs.put("sgiid",sgiid);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
