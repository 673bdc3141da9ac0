/*
 * Builds a POST that fetches the open goods list with only the user verification value as
 * argument. The reply is decoded into GetOpenGoodsListResult, carrying goods and menus together.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid6.getOpenGoodsList;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class GetOpenGoodsListRequest extends PostResultRequest<GetOpenGoodsListResult> {

    public static final String URL_0 = "v/getOpenGoodsList.do";

    public GetOpenGoodsListRequest(Response.Listener<GetOpenGoodsListResult> listener, Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        // Added in the constructor, so each instance sends the verification value without the
        // caller doing so.
        putUserVerifyCode();
    }

    @Override
    protected Response<GetOpenGoodsListResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetOpenGoodsListResult.class);
    }
}
