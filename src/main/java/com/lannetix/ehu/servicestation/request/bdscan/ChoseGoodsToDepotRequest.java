/*
 * Sends the chosen goods item, identified by sgiid, to the confirmRelateGoodsOper endpoint, along
 * with the scanned barcode and the cached user's zone code. The reply is parsed into
 * GoodsToDepotResult. Construction follows the same order as the other bdscan requests: endpoint,
 * then token helper, then arguments.
 */
package com.lannetix.ehu.servicestation.request.bdscan;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class ChoseGoodsToDepotRequest extends PostJsonResultRequest<GoodsToDepotResult> {

    public ChoseGoodsToDepotRequest(String sgiid, String barCode,
                                    Response.Listener<GoodsToDepotResult> listener, Response.ErrorListener errorListener) {
        super("vheader/confirmRelateGoodsOper", listener, errorListener);
        putTokenToHeader();
        mRequestArgs.put("sgiid", sgiid);
        // The zone code is read from UserCache when the request is constructed, so a later change
        // of the cached entry does not alter a request that has already been built.
        mRequestArgs.put("zoneCode", UserCache.getInstance().getEntry().getZoneCode());
        mRequestArgs.put("barCode", barCode);
    }

    @Override
    protected Response<GoodsToDepotResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GoodsToDepotResult.class);
    }
}
