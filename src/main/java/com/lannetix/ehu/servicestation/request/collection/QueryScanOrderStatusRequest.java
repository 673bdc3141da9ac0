/*
 * Asks the payment host with GET whether a QR-code order has been paid. The reply is parsed as a
 * plain Result, so the caller tells the states apart only by its code.
 */
package com.lannetix.ehu.servicestation.request.collection;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.request.SDomain;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 查询扫码支付状态: 200 paid, 20001 not paid yet.
 */
public class QueryScanOrderStatusRequest extends PostJsonResultRequest<Result> {

    public QueryScanOrderStatusRequest(String sgoid, String payType, String tradeType,
                                       Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(Method.GET, SDomain.INSTANCE.getPayPoint(), Domain.QUERY_SCAN_ORDER_STATUS, listener, errorListener);
        putTokenToHeader();
        putUserVerifyCode();
        // Here the order is keyed by sgoid, while GetQCCodeRequest takes an orderNo. payType and
        // tradeType are sent under the same names as there, and they are read from the pay point
        // in the same way.
        mRequestArgs.put("sgoid", sgoid);
        mRequestArgs.put("payType", payType);
        mRequestArgs.put("tradeType", tradeType);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
