/*
 * Fetches the cached user's shop info with a GET JSON request, putting the token in the header and
 * the user's guid as an argument, and parses the reply into a GetStoreShopInfoResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class GetStoreShopInfoRequest extends PostJsonResultRequest<GetStoreShopInfoResult> {

    public static final String URL_0 = "v2/getStoreShopInfo.do";

    public GetStoreShopInfoRequest(Response.Listener<GetStoreShopInfoResult> listener,
                                   Response.ErrorListener errorListener) {
        super(Request.Method.GET, URL_0, listener, errorListener);
        putTokenToHeader();
        // Needs an entry cached in UserCache, since the result of getEntry is used without a null
        // check.
        mRequestArgs.put("guid", String.valueOf(UserCache.getInstance().getEntry().getGuid()));
    }

    @Override
    protected Response<GetStoreShopInfoResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetStoreShopInfoResult.class);
    }
}
