/*
 * Fetches the communities of one region, identified by crid, from getCellsByRegion and parses them
 * into GetCommunityListResult. That is the same reply type used by the location-based and search
 * requests, and crid is sent as its decimal string.
 */
package com.lannetix.ehu.servicestation.request.community;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class GetCommByAreaRequest extends PostResultRequest<GetCommunityListResult> {

    public GetCommByAreaRequest(int crid, Response.Listener<GetCommunityListResult> listener,
                                Response.ErrorListener errorListener) {
        super("v/getCellsByRegion.do", listener, errorListener);
        putUserVerifyCode();
        mRequestArgs.put("crid", String.valueOf(crid));
    }

    @Override
    protected Response<GetCommunityListResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetCommunityListResult.class);
    }
}
