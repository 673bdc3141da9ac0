/*
 * Builds a request to v/getScanGoodsInfo_v3_0.do that looks up goods by bar code, by name or by
 * both, and parses the reply into GetScanGoodsInfoResult. A null argument is left out of the
 * request.
 */
package com.lannetix.ehu.servicestation.request.protocol.getScanGoodsInfo;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class GetScanGoodsInfoRequest extends PostResultRequest<GetScanGoodsInfoResult> {
    public static final String URL_0 = "v/getScanGoodsInfo_v3_0.do";

    public GetScanGoodsInfoRequest(String barCode, String goodsName, Response.Listener<GetScanGoodsInfoResult> listener, Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
        // zoneCode is sent only together with a bar code and is read from UserCache's current
        // entry. For example, barCode "A1" with a null goodsName sends barCode and zoneCode but no
        // goodsName.
        if (barCode != null) {
            mRequestArgs.put("barCode", barCode);
            mRequestArgs.put("zoneCode", UserCache.getInstance().getEntry().getZoneCode());
        }
        if(goodsName != null){
            mRequestArgs.put("goodsName", goodsName);
        }
    }

    @Override
    protected Response<GetScanGoodsInfoResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetScanGoodsInfoResult.class);
    }
}
