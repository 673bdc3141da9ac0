/*
 * Removes a store full-reduce rule by posting its threshold to "v/delStoreFullReduce.do"; the
 * request names the rule by fullAmount alone, and the reply is a plain Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.delStoreFullReduce;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 删除商户返现
 */
public class DelStoreFullReduceRequest extends PostResultRequest<Result> {

    public static final String URL = "v/delStoreFullReduce.do";//req POST  参数：fullAmount
    private int type;

    public DelStoreFullReduceRequest(double fullAmount, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);

        putUserVerifyCode();
        // The amount is formatted the same way as when adding, so 50 becomes "50.0", and a given
        // double yields the same text on both calls.
        mRequestArgs.put("fullAmount", String.valueOf(fullAmount));

    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse networkResponse) {
        return parseSimpleResponse(networkResponse, Result.class);
    }
}
