/*
 * Updates fields of one goods item through v/changeGoodsInfo.do, sending only the fields the
 * caller filled in, and parses the reply into the base Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid4.changeGoodsInfo;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class ChangeGoodsInfoRequest extends PostResultRequest<Result> {

    public static final String URL_0 = "v/changeGoodsInfo.do";

    public ChangeGoodsInfoRequest(String sgiid, String smgDescribe,
                                  String smgPrice, String smgStandard, String inventory, String avgCost,
                                  Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
        // sgiid is always added, with no check for null or empty.
        mRequestArgs.put("sgiid", sgiid);
        // TextUtils.isEmpty is true for both null and "", so either value leaves that field out;
        // e.g. passing "" for smgPrice omits smgPrice and sends only the other filled fields.
        if (!TextUtils.isEmpty(smgDescribe)) {
            mRequestArgs.put("smgDescribe", smgDescribe);
        }
        if (!TextUtils.isEmpty(smgPrice)) {
            mRequestArgs.put("smgPrice", smgPrice);
        }
        if (!TextUtils.isEmpty(smgStandard)) {
            mRequestArgs.put("smgStandard", smgStandard);
        }
        if (!TextUtils.isEmpty(inventory)) {
            mRequestArgs.put("inventory", inventory);
        }
        if (!TextUtils.isEmpty(avgCost)) {
            mRequestArgs.put("avgCost", avgCost);
        }
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
