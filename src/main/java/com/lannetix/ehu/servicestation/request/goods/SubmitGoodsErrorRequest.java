/*
 * Posts a correction suggestion for one goods item, identified by sgiid, and reports the outcome
 * as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.goods;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 提交商品信息纠错建议
 */
public class SubmitGoodsErrorRequest extends PostJsonResultRequest<Result> {

    public SubmitGoodsErrorRequest(String sgiid, String content, Response.Listener<Result> listener,
                                   Response.ErrorListener errorListener) {
        // Uses POST and attaches only the token header, without the user verify code that the
        // payment requests add.
        super(Method.POST, Domain.SUBMIT_GOODS_ERROR, listener, errorListener);
        putTokenToHeader();
        mRequestArgs.put("sgiid", sgiid);
        // The suggestion text is sent as given.
        mRequestArgs.put("content", content);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
