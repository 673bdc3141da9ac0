/*
 * Submits a new goods record (name, standard, brand, sgmsid, image and barcode) together with the
 * cached user's zone code to the putStoreGoods endpoint. Unlike CheckExsitRequest, every field
 * here, sgiName included, is put unconditionally. The reply is parsed into the same
 * CheckGoodsResult type, so lookup and input replies share one listener type.
 */
package com.lannetix.ehu.servicestation.request.bdscan;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class InputGoodsRequest extends PostJsonResultRequest<CheckGoodsResult> {

    /**
     * sgiName comes before barCode here, the reverse of CheckExsitRequest. Swapping the two
     * arguments still compiles but sends each value under the wrong key.
     */
    public InputGoodsRequest(String sgiName, String barCode, String sgiStandard, String sgiBrand, String sgmsid,
                             String sgiImg, Response.Listener<CheckGoodsResult> listener, Response.ErrorListener errorListener) {
        super("vheader/putStoreGoods", listener, errorListener);
        putTokenToHeader();
        mRequestArgs.put("sgiName", sgiName);
        mRequestArgs.put("sgiStandard", sgiStandard);
        mRequestArgs.put("sgiBrand", sgiBrand);
        mRequestArgs.put("sgmsid", sgmsid);
        mRequestArgs.put("barCode", barCode);
        mRequestArgs.put("zoneCode", UserCache.getInstance().getEntry().getZoneCode());
        mRequestArgs.put("sgiImg", sgiImg);
    }

    @Override
    protected Response<CheckGoodsResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, CheckGoodsResult.class);
    }
}
