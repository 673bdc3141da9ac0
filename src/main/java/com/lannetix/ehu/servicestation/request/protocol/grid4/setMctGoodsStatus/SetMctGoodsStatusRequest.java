/*
 * Builds an authenticated POST that sends one goods item id (sgiid) and an integer status to the
 * server. The reply is decoded as a plain Result and handed to the listener.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid4.setMctGoodsStatus;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class SetMctGoodsStatusRequest extends PostResultRequest<Result> {

    public static final String URL_0 = "v/setMctGoodsStatus.do";

    public SetMctGoodsStatusRequest(
            String sgiid, int smgStatus, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        // Runs in the constructor, so every instance carries the user verification value alongside
        // the item fields.
        putUserVerifyCode();

        this.mRequestArgs.put("sgiid", sgiid);
        // The int status is sent as decimal text, so 1 goes out as "1".
        this.mRequestArgs.put("smgStatus", String.valueOf(smgStatus));
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
