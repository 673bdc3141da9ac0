/*
 * Builds a POST request to the goods-by-barcode endpoint and has its JSON reply parsed into
 * CheckGoodsResult. The constructor first calls the base token helper, then fills mRequestArgs
 * with the barcode, an optional sgiName and the zone code read from the cached user entry.
 * UserCache must therefore hold an entry when the request is built.
 */
package com.lannetix.ehu.servicestation.request.bdscan;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class CheckExsitRequest extends PostJsonResultRequest<CheckGoodsResult> {

    public CheckExsitRequest(String barCode, String sgiName, Response.Listener<CheckGoodsResult> listener,
                             Response.ErrorListener errorListener) {
        super("vheader/getGoodsByBarCode", listener, errorListener);
        putTokenToHeader();
        mRequestArgs.put("barCode", barCode);
        // TextUtils.isEmpty is true for both null and "", so in either case no sgiName key is sent
        // at all, rather than a blank one.
        if (!TextUtils.isEmpty(sgiName)) {
            mRequestArgs.put("sgiName", sgiName);
        }
        mRequestArgs.put("zoneCode", UserCache.getInstance().getEntry().getZoneCode());
    }

    @Override
    protected Response<CheckGoodsResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, CheckGoodsResult.class);
    }
}
