/*
 * Builds a GET call to the payment host that asks for the payment QR code of one order, and hands
 * the listener the reply parsed as a QCCodeResult.
 */
package com.lannetix.ehu.servicestation.request.collection;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.SDomain;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取支付二维码
 */
public class GetQCCodeRequest extends PostJsonResultRequest<QCCodeResult> {

    /**
     * payType is ALIPAY or WECHATPAY, tradeType NATIVE or APP.
     */
    public GetQCCodeRequest(String orderNo, String payType, String tradeType,
                            Response.Listener<QCCodeResult> listener, Response.ErrorListener errorListener) {
        // Unlike most requests here, this passes an explicit base address from SDomain, so the
        // path is resolved against the pay point instead of the base that the shorter constructor
        // uses.
        super(Method.GET, SDomain.INSTANCE.getPayPoint(), Domain.GET_PAY_INFO, listener, errorListener);
        putTokenToHeader();
        putUserVerifyCode();
        mRequestArgs.put("orderNo", orderNo);
        mRequestArgs.put("payType", payType);
        mRequestArgs.put("tradeType", tradeType);
    }

    @Override
    protected Response<QCCodeResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, QCCodeResult.class);
    }
}
