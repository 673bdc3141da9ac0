/*
 * Fetches the details of one order, identified by foid, from v/getOrderDetails.do. The id goes
 * into mRequestArgs, and parseSimpleResponse turns the reply into an OrderDetailsResult.
 */
package com.lannetix.ehu.servicestation.request.freshorder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.entry.freshorder.OrderDetailsResult;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 订单详细信息
 */
public class OrderDetailsRequest extends PostResultRequest<OrderDetailsResult> {

    public OrderDetailsRequest(long foid, Response.Listener<OrderDetailsResult> listener, Response.ErrorListener errorListener) {
        super("v/getOrderDetails.do", listener, errorListener);
        // The long id is converted to its decimal string, so an id of 7 is sent as "7".
        mRequestArgs.put("foid", String.valueOf(foid));
        putUserVerifyCode();
    }

    @Override
    protected Response<OrderDetailsResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, OrderDetailsResult.class);
    }
}
