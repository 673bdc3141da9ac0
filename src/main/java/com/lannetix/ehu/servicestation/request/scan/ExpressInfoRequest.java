/*
 * Asks the server with GET which express company a waybill number belongs to, and returns the name
 * in an ExpressInfoResult.
 */
package com.lannetix.ehu.servicestation.request.scan;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 根据运单号查询快递公司
 */
public class ExpressInfoRequest extends PostJsonResultRequest<ExpressInfoResult> {

    /**
     * A literal path, used where the other requests use a Domain constant. It is public, so other
     * code can refer to the same path.
     */
    public static final String URL_0 = "vheader/expresses/company";

    public ExpressInfoRequest(String orderNum, Response.Listener<ExpressInfoResult> listener,
                              Response.ErrorListener errorListener) {
        super(Method.GET, URL_0, listener, errorListener);
        putTokenToHeader();
        putRequestArg("orderNum", orderNum);
    }

    @Override
    protected Response<ExpressInfoResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, ExpressInfoResult.class);
    }
}
