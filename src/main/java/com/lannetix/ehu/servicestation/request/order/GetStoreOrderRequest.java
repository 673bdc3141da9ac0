/*
 * Builds a Volley POST to "v/getScanOrderInfoList.do" that fetches one page of scan orders. The
 * status filter is fixed at 12, and the caller picks the page number and the page size. The reply
 * is parsed into StoreOrderInfoResult.
 */
package com.lannetix.ehu.servicestation.request.order;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class GetStoreOrderRequest extends PostResultRequest<StoreOrderInfoResult> {

    public GetStoreOrderRequest(int pageNum,int pageSize,Response.Listener<StoreOrderInfoResult> listener, Response.ErrorListener errorListener) {
        super("v/getScanOrderInfoList.do", listener, errorListener);
        putUserVerifyCode();
        mRequestArgs.put("status", String.valueOf(12));
        mRequestArgs.put("pageNum", String.valueOf(pageNum));
        mRequestArgs.put("pageSize", String.valueOf(pageSize));
    }

    @Override
    protected Response<StoreOrderInfoResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, StoreOrderInfoResult.class);
    }
}
