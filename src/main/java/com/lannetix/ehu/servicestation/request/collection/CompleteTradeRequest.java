/*
 * Builds a Volley POST to "v/completeCashTrad.do" that completes a cash trade. It sends the user
 * verify code, the order id, the trade type, the amount received and the change. The response is
 * parsed into CompleteTradeResult.
 */
package com.lannetix.ehu.servicestation.request.collection;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class CompleteTradeRequest extends PostResultRequest<CompleteTradeResult> {


    public CompleteTradeRequest(String tradeType, String sgoid, double collected, double change,
                                 Response.Listener<CompleteTradeResult> listener, Response.ErrorListener errorListener) {
        super("v/completeCashTrad.do", listener, errorListener);
        putUserVerifyCode();
        mRequestArgs.put("sgoid", sgoid);
        mRequestArgs.put("tradeType", tradeType);
        // Doubles go out in Java's default text form, so 20 becomes "20.0".
        mRequestArgs.put("receiveAmount", String.valueOf(collected));
        mRequestArgs.put("oddChange", String.valueOf(change));
    }

    @Override
    protected Response<CompleteTradeResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, CompleteTradeResult.class);
    }
}
