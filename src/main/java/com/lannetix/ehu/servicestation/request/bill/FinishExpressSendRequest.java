/*
 * Completes an express-send record by posting its price, tracking number, courier and recipient
 * details to v/finishExpressSend.do with the user verification code. The reply is parsed into a
 * plain Result.
 */
package com.lannetix.ehu.servicestation.request.bill;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 完成物流填单
 */
public class FinishExpressSendRequest extends PostResultRequest<Result> {

    /**
     * Every value is sent as a string. The price uses String.valueOf(double), so 12 goes out as
     * "12.0" and 12.5 as "12.5". The string fields are passed as given, with no checks here.
     */
    public FinishExpressSendRequest(int esid, double price, String courierNumber, String logisticsCompany, String recipientsName, String recipientsPhone, String recipientsProvince, String recipientsAddress, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super("v/finishExpressSend.do", listener, errorListener);
        putUserVerifyCode();
        mRequestArgs.put("esid", String.valueOf(esid));
        mRequestArgs.put("price", String.valueOf(price));
        mRequestArgs.put("courierNumber", courierNumber);
        mRequestArgs.put("logisticsCompany", logisticsCompany);
        mRequestArgs.put("recipientsName", recipientsName);
        mRequestArgs.put("recipientsPhone", recipientsPhone);
        mRequestArgs.put("recipientsProvince", recipientsProvince);
        mRequestArgs.put("recipientsAddress", recipientsAddress);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
