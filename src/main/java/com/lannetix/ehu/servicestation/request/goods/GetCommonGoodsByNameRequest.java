/*
 * Sends a paged GET search of the shared goods catalogue, limited to the zone of the logged-in
 * user, and hands the listener a list of MerchantGoodsInfoModel.
 */
package com.lannetix.ehu.servicestation.request.goods;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.NResult;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

import java.util.List;

/**
 * 按名称搜索公共商品库, one page at a time.
 */
public class GetCommonGoodsByNameRequest extends PostJsonResultRequest<GetCommonGoodsByNameRequest.CommonGoodsResult> {

    public GetCommonGoodsByNameRequest(int type, String name, int pageNo,
                                       Response.Listener<CommonGoodsResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, Domain.GET_COMMON_GOODS_BY_NAME, listener, errorListener);
        putTokenToHeader();
        mRequestArgs.put("type", type);
        mRequestArgs.put("searchContent", name);
        mRequestArgs.put("pageNo", pageNo);
        // The zone code is read from the cached user when the request is built. getEntry() is used
        // without a check, so the cache must hold a user before this constructor runs.
        mRequestArgs.put("zoneCode", UserCache.getInstance().getEntry().getZoneCode());
    }

    @Override
    protected Response<CommonGoodsResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, CommonGoodsResult.class);
    }

    /**
     * A named subclass fixes the generic type, because no Class object can be written for
     * NResult<List<...>> and parseSimpleResponse needs one.
     */
    public static class CommonGoodsResult extends NResult<List<MerchantGoodsInfoModel>> {
    }
}
