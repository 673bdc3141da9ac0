/*
 * Builds a request to v/generateCrossScanOrder that sends a list of goods lines with a pay type
 * and a total price, and parses the reply into GeneratorScanOrderResult. Unlike the express
 * requests, it extends PostResultRequest, passes no method, and writes directly into the inherited
 * mParamsList and mRequestArgs.
 */
package com.lannetix.ehu.servicestation.request.protocol.generatorScanOrder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.utils.HttpAinUtil;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

import java.util.ArrayList;
import java.util.List;

public class GeneratorScanOrderRequest extends PostResultRequest<GeneratorScanOrderResult> {
    public GeneratorScanOrderRequest(List<GoodsOrderDetailsRequest> list,
                                     String payType, String totalPrice, Response.Listener<GeneratorScanOrderResult> listener, Response.ErrorListener errorListener) {
        super("v/generateCrossScanOrder", listener, errorListener);
        putUserVerifyCode();
        // A new list replaces whatever mParamsList held before. It gets one entry, built from all
        // the goods lines under the name goodsOrderDetailsRequests.
        mParamsList = new ArrayList<>();
        mParamsList.add(HttpAinUtil.getListParams(list, "goodsOrderDetailsRequests"));
        mRequestArgs.put("payType", payType);
        mRequestArgs.put("totalPrice", totalPrice);
    }

    @Override
    protected Response<GeneratorScanOrderResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GeneratorScanOrderResult.class);
    }
}
