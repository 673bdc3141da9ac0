/*
 * Builds a POST request to the stock goods-search endpoint and parses its reply into a
 * SearchGoodsInfoResult. The constructor fills mRequestArgs with the user verify code, the search
 * type and whichever optional filters are non-null. parseNetworkResponse hands the raw response
 * and the result class to parseSimpleResponse.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.searchGoodsInfo;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class SearchGoodsInfoRequest extends PostResultRequest<SearchGoodsInfoResult> {
    public static final String URL_0 = "stock/v/searchGoodsInfo_v3_0.do";

    public SearchGoodsInfoRequest(String searchType, String barCode, String goodsName, String activityid, String sgiid,
                                  Response.Listener<SearchGoodsInfoResult> listener,
                                  Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
        mRequestArgs.put("searchType", searchType);
        // A barcode search also sends the zone code of the cached user entry; the other filters
        // add no extra fields.
        if (barCode != null) {
            mRequestArgs.put("barCode", barCode);
            mRequestArgs.put("zoneCode", UserCache.getInstance().getEntry().getZoneCode());
        }
        if (goodsName != null) mRequestArgs.put("goodsName", goodsName);
        if (activityid != null) mRequestArgs.put("activityid", activityid);
        if (sgiid != null) mRequestArgs.put("sgiid", sgiid);
    }

    @Override
    protected Response<SearchGoodsInfoResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, SearchGoodsInfoResult.class);
    }
}
