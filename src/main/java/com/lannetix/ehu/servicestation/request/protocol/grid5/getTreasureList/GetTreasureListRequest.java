/*
 * Builds a paged POST for merchant goods and picks a menu listing or a name search endpoint by
 * whether search text was given. Optional filters are added only when non-null. Page number, zone
 * code and user verification value are always sent. Replies decode into GetTreasureListResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid5.getTreasureList;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class GetTreasureListRequest extends PostResultRequest<GetTreasureListResult> {

    public static final String URL_MENU = "v/getGoodsListByMenu_v3";
    public static final String URL_SEARCH = "v/searchGoodsListByName_v3";

    public GetTreasureListRequest(
            String sgmfid, String sgmsid, String searchContent, String sgiid, Integer pageNo,
            Response.Listener<GetTreasureListResult> listener, Response.ErrorListener errorListener) {
        // Null or "" picks the menu endpoint. Any other text, even a single space, picks the
        // search endpoint.
        super(TextUtils.isEmpty(searchContent) ? URL_MENU : URL_SEARCH, listener, errorListener);

        if (sgmfid != null) {
            mRequestArgs.put("sgmfid", sgmfid);
        }
        if (sgmsid != null) {
            mRequestArgs.put("sgmsid", sgmsid);
        }
        // An empty but non-null searchContent is still sent as an argument even though the menu
        // endpoint was chosen.
        if (searchContent != null) {
            mRequestArgs.put("searchContent", searchContent);
        }
        if (sgiid != null) {
            mRequestArgs.put("sgiid", sgiid);
        }
        // A null page becomes "1"; page 3 is sent as "3".
        if (pageNo != null) {
            mRequestArgs.put("pageNo", String.valueOf(pageNo));
        } else {
            mRequestArgs.put("pageNo", "1");
        }
        // Reads the zone from the cached user entry, so that cache must already hold an entry when
        // this request is built.
        mRequestArgs.put("zoneCode", UserCache.getInstance().getEntry().getZoneCode());
        putUserVerifyCode();
    }

    @Override
    protected Response<GetTreasureListResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetTreasureListResult.class);
    }
}
