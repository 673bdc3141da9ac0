/*
 * Builds a POST that fetches goods image entries and carries only the user verification value. The
 * reply is decoded by the parent's parseSimpleResponse into GetGoodsImageListResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid6.getGoodsImageList;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class GetGoodsImageListRequest extends PostResultRequest<GetGoodsImageListResult> {

    public static final String URL_0 = "v/getGoodsImageList.do";

    public GetGoodsImageListRequest(Response.Listener<GetGoodsImageListResult> listener, Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        // Runs in the constructor, so every instance carries the verification value and no other
        // argument.
        putUserVerifyCode();
    }

    @Override
    protected Response<GetGoodsImageListResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetGoodsImageListResult.class);
    }
}
