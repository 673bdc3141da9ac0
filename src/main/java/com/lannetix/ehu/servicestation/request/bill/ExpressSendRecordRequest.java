/*
 * Asks v/getExpressSendRecord.do for the express-send records of one station, identified by estid
 * and the user verification code. The reply is parsed into ExpressSendRecordResult.
 */
package com.lannetix.ehu.servicestation.request.bill;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 获取当前驿站的快递寄单
 */
public class ExpressSendRecordRequest extends PostResultRequest<ExpressSendRecordResult> {

    /**
     * estId is a long, sent as its decimal string under the lowercase key estid.
     */
    public ExpressSendRecordRequest(long estId, Response.Listener<ExpressSendRecordResult> listener, Response.ErrorListener errorListener) {
        super("v/getExpressSendRecord.do", listener, errorListener);
        putUserVerifyCode();
        mRequestArgs.put("estid",String.valueOf(estId));
    }

    @Override
    protected Response<ExpressSendRecordResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response,ExpressSendRecordResult.class);
    }
}
