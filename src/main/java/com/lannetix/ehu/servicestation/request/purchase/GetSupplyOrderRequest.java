/*
 * Fetches a merchant's purchase orders with a GET to "merchant/orders" on the supply point domain,
 * sending the caller's merchantId and a page size of 10000. The reply is decoded into a
 * SupplyOrderResult, whose getItems() unwraps the order list.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.SDomain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取采购订单的请求
 */

public class GetSupplyOrderRequest extends PostJsonResultRequest<SupplyOrderResult> {

    public GetSupplyOrderRequest(int merchantId, Response.Listener<SupplyOrderResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, SDomain.INSTANCE.getSupplyPoint(), "merchant/orders", listener, errorListener);
        putTokenToHeader();
        mRequestArgs.put("merchantId", merchantId);
        mRequestArgs.put("pageSize", 10000);
    }

    @Override
    protected Response<SupplyOrderResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, SupplyOrderResult.class);
    }
}
