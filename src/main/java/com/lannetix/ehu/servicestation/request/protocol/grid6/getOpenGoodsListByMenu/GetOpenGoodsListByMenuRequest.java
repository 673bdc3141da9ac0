/*
 * Builds a Volley POST to "v/getOpenGoodsListByMenu.do" for the open goods under a first and
 * second menu id, filling the inherited request arguments in the constructor and parsing the reply
 * into GetTreasureListResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid6.getOpenGoodsListByMenu;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getTreasureList.GetTreasureListResult;

public class GetOpenGoodsListByMenuRequest extends PostResultRequest<GetTreasureListResult> {
    public static final String URL = "v/getOpenGoodsListByMenu.do";

    public GetOpenGoodsListByMenuRequest(String firstMenuId, String secondMenuId, Response.Listener<GetTreasureListResult> listener, Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);
        // Each menu id is optional: a null id leaves its key out, so passing two nulls sends only
        // what putUserVerifyCode adds.
        if (firstMenuId != null) {
            mRequestArgs.put("sgmfid", firstMenuId);
        }
        if (secondMenuId != null) {
            mRequestArgs.put("sgmsid", secondMenuId);
        }
        putUserVerifyCode();
    }

    @Override
    protected Response<GetTreasureListResult> parseNetworkResponse(NetworkResponse networkResponse) {
        return parseSimpleResponse(networkResponse, GetTreasureListResult.class);
    }
}
