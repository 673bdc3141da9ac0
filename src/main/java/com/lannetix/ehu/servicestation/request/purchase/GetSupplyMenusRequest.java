/*
 * Loads the supplier goods menu categories for the current merchant with a GET to
 * "supplier_goods/menus". It sends the cached user's smiid as merchantId and the same goodsStatus
 * 0 as GetSupplyGoodsRequest, and decodes the reply into a SupplyMenusResult.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.SDomain;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class GetSupplyMenusRequest extends PostJsonResultRequest<SupplyMenusResult> {

    public GetSupplyMenusRequest(Response.Listener<SupplyMenusResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, SDomain.INSTANCE.getSupplyPoint(), "supplier_goods/menus", listener, errorListener);
        putTokenToHeader();
        mRequestArgs.put("goodsStatus",0);
        // If UserCache's getEntry() returns null, this line throws NullPointerException while the
        // request is being built.
        mRequestArgs.put("merchantId", UserCache.getInstance().getEntry().getSmiid());
    }

    @Override
    protected Response<SupplyMenusResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, SupplyMenusResult.class);
    }
}
