/*
 * Creates a store full-reduce rule (spend fullAmount, get reduceAmount back) by posting both
 * amounts to "v/addStoreFullReduce.do"; the reply is read as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.addStoreFullReduce;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 新增商户返现
 */
public class AddStoreFullReduceRequest extends PostResultRequest<Result> {

    public static final String URL = "v/addStoreFullReduce.do";//req POST  参数：fullAmount,reduceAmount
    private int type;

    public AddStoreFullReduceRequest(double fullAmount,double reduceAmount, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);

        putUserVerifyCode();
        // String.valueOf on a double always yields decimal text, so 100 is sent as "100.0" and
        // 12.5 as "12.5"; values of ten million or more come out in E notation, such as "1.0E7".
        mRequestArgs.put("fullAmount", String.valueOf(fullAmount));
        mRequestArgs.put("reduceAmount", String.valueOf(reduceAmount));

    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse networkResponse) {
        return parseSimpleResponse(networkResponse, Result.class);
    }
}
