/*
 * Sends the acceptance of a purchase order, reporting for each order line how many items were
 * short and how many were returned. The constructor turns each OrderDetail into a smaller
 * OrderCheckDetail and stores that list under "details", then adds the token and the user verify
 * code. The reply is parsed as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.request.SDomain;
import com.lannetix.ehu.servicestation.main.activity.purchase.OrderCheckDetail;
import com.lannetix.ehu.servicestation.main.activity.purchase.OrderDetail;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

import java.util.ArrayList;

/**
 * 验收商品的请求
 */
public class CheckOrderRequest extends PostJsonResultRequest<Result> {

    public CheckOrderRequest(int orderId, ArrayList<OrderDetail> details,
                             Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(SDomain.INSTANCE.getSupplyPoint(), "merchant/orders/check_goods", listener, errorListener);
        mRequestArgs.put("orderId", orderId);
        // Each OrderCheckDetail keeps only the detail id, lack quantity and return quantity, in
        // list order. An empty list gives an empty details0, and a null list throws
        // NullPointerException in the loop.
        ArrayList<OrderCheckDetail> details0 = new ArrayList<>();
        for (OrderDetail item : details) {
            details0.add(new OrderCheckDetail(item.getPurchaseOrderDetailId(), item.getLackQuantity(), item.getReturnQuantity()));
        }
        mRequestArgs.put("details", details0);
        putTokenToHeader();
        putUserVerifyCode();
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
