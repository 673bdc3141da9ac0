/*
 * Fetches the merchant's full-reduce rules from "v/getStoreFullReduce.do" with no arguments of its
 * own and parses them into GetStoreFullReduceResult, whose list pairs each threshold with its
 * cashback.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.getStoreFullReduce;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 获取商户的满返营销
 */
public class GetStoreFullReduceRequest extends PostResultRequest<GetStoreFullReduceResult> {

    public static final String URL = "v/getStoreFullReduce.do";//req POST  参数：无   resp POST  返回参数：storeFullReduces
    private int type;

    public GetStoreFullReduceRequest(Response.Listener<GetStoreFullReduceResult> listener, Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);

        putUserVerifyCode();
    }

    @Override
    protected Response<GetStoreFullReduceResult> parseNetworkResponse(NetworkResponse networkResponse) {
        // Parsing targets GetStoreFullReduceResult, the list holder for StoreFullReducesModel
        // entries.
        return parseSimpleResponse(networkResponse, GetStoreFullReduceResult.class);
    }
}
