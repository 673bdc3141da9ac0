/*
 * Fetches one purchase order's details by id with a GET to "merchant/orders/detail" on the supply
 * point domain. It sends the token header and the orderId argument, and parseSimpleResponse
 * decodes the reply into an OrderInfoResult.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.SDomain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取订单详情
 */
public class GetOrderInfoRequest extends PostJsonResultRequest<OrderInfoResult> {

    public GetOrderInfoRequest(int orderId, Response.Listener<OrderInfoResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, SDomain.INSTANCE.getSupplyPoint(), "merchant/orders/detail", listener, errorListener);
        putTokenToHeader();
        mRequestArgs.put("orderId", orderId);
    }

    @Override
    protected Response<OrderInfoResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, OrderInfoResult.class);
    }
}
