/*
 * Builds a POST that fetches the store's goods menu tree and carries no argument besides the user
 * verification value. The reply decodes into GetStoreGoodsMenusResult, whose first-level
 * StoreGoodsMenuModel entries each hold their Second children.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class GetStoreGoodsMenusRequest extends PostResultRequest<GetStoreGoodsMenusResult> {

    public static final String URL_0 = "v/getStoreGoodsMenus.do";

    public GetStoreGoodsMenusRequest(Response.Listener<GetStoreGoodsMenusResult> listener, Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
    }

    @Override
    protected Response<GetStoreGoodsMenusResult> parseNetworkResponse(NetworkResponse response) {
        // Decoding is left to the parent's parseSimpleResponse, with the result class as the
        // target type.
        return parseSimpleResponse(response, GetStoreGoodsMenusResult.class);
    }
}
