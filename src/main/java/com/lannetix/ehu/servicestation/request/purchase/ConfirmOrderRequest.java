/*
 * Submits a purchase order to "merchant/orders" on the supply point domain. The constructor copies
 * the ConfirmOrder's fields and its details list into the request arguments one by one, under keys
 * that match the getter names, and adds the token header. The reply is parsed as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.request.SDomain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 确认的请求
 */

public class ConfirmOrderRequest extends PostJsonResultRequest<Result> {

    public ConfirmOrderRequest(ConfirmOrder order, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(SDomain.INSTANCE.getSupplyPoint(), "merchant/orders", listener, errorListener);
        putTokenToHeader();
        // order must be non-null, because every value is read from one of its getters with no
        // check or conversion.
        mRequestArgs.put("delFlag", order.getDelFlag());
        mRequestArgs.put("merchantId", order.getMerchantId());
        mRequestArgs.put("orderActualPrice", order.getOrderActualPrice() );
        mRequestArgs.put("orderTotalPrice", order.getOrderTotalPrice() );
        mRequestArgs.put("payStatus", order.getPayStatus());
        mRequestArgs.put("personInCharge", order.getPersonInCharge());
        mRequestArgs.put("purchaseOrderId", order.getPurchaseOrderId());
        mRequestArgs.put("remark", order.getRemark());
        mRequestArgs.put("supplierId", order.getSupplierId());
        mRequestArgs.put("verifyStatus", order.getVerifyStatus());
        // details is sent as getDetails() returns it, without the per-line conversion that
        // CheckOrderRequest performs.
        mRequestArgs.put("details", order.getDetails());
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
