/*
 * Looks up communities near a position by sending longitude and latitude to the endpoint held in
 * GET_COMMUNITYS, with the user verify code. The reply is parsed into GetCommunityListResult.
 */
package com.lannetix.ehu.servicestation.request.community;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class GetCommunityListRequest extends PostResultRequest<GetCommunityListResult> {
    /**
     * Public constant so that other code can refer to this endpoint path by name.
     */
    public static final String GET_COMMUNITYS = "v/getCommunityList.do";

    public GetCommunityListRequest(Double longitude, Double latitude,
                                   Response.Listener<GetCommunityListResult> listener,
                                   Response.ErrorListener errorListener) {
        super(GET_COMMUNITYS, listener, errorListener);
        putUserVerifyCode();
        // The coordinates are boxed Doubles, so String.valueOf turns a null one into the text
        // "null" instead of throwing. Otherwise it uses Double's default formatting, so 120.5
        // becomes "120.5".
        mRequestArgs.put("longitude", String.valueOf(longitude));
        mRequestArgs.put("latitude", String.valueOf(latitude));
    }

    @Override
    protected Response<GetCommunityListResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetCommunityListResult.class);
    }
}
