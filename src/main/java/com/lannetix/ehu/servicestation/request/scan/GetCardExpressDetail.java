/*
 * Reads back with GET the remark and pictures that were stored when a parcel was handed out
 * through CardExpressRequest, and returns them in a CardExpressDetail.
 */
package com.lannetix.ehu.servicestation.request.scan;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 证件领取详情
 */
public class GetCardExpressDetail extends PostJsonResultRequest<CardExpressDetail> {

    public GetCardExpressDetail(String expressId, Response.Listener<CardExpressDetail> listener,
                                Response.ErrorListener errorListener) {
        super(Method.GET, Domain.GET_CARDEXP_DETAIL, listener, errorListener);
        putTokenToHeader();
        // This is the same expressId key that CardExpressRequest posts, so one id links the write
        // and the read.
        putRequestArg("expressId", expressId);
    }

    @Override
    protected Response<CardExpressDetail> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, CardExpressDetail.class);
    }
}
