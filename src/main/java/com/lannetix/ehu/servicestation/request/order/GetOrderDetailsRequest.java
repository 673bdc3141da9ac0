/*
 * Fetches one order's details with a GET to "order/v/getOrderDetail" on the pay-point domain,
 * sending the token header, an appType header and the user verify code, and parses the reply into
 * OrderDetails.
 */
package com.lannetix.ehu.servicestation.request.order;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.SDomain;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.main.order.orderdetails.OrderDetails;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class GetOrderDetailsRequest extends PostJsonResultRequest<OrderDetails> {

    public GetOrderDetailsRequest(String orderId, Response.Listener<OrderDetails> response, Response.ErrorListener errorListener) {
        // This is the only request here that passes a domain, taken from
        // SDomain.INSTANCE.getPayPoint().
        super(Method.GET,SDomain.INSTANCE.getPayPoint(), "order/v/getOrderDetail", response, errorListener);

        putTokenToHeader();
        // appType is a fixed header value of "2", set in addition to the token header.
        mHeader.put("appType",String.valueOf(2));
        putUserVerifyCode();

        // smiid comes from the cached user entry, so this request must be built after login has
        // filled UserCache; getEntry() is dereferenced without a check.
        mRequestArgs.put("smiid", UserCache.getInstance().getEntry().getSmiid());
        mRequestArgs.put("foId", orderId);
    }

    @Override
    protected Response<OrderDetails> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, OrderDetails.class);
    }
}
