/*
 * Requests the sale-goods menu list as a GET with the token header and guid, and parses the reply
 * into a StockMenuResult of StoreGoodsMenuModel entries. The three constructors differ only in
 * which optional filters they add: none, type and activity id, or time, time type and type. A null
 * filter is left out of the arguments.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 盘点货品列表
 */

public class StockMenuRequest extends PostJsonResultRequest<StockMenuResult> {

    /**
     * All three constructors send the token header and guid.
     */
    public StockMenuRequest(Response.Listener<StockMenuResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, "v2.0/ehu/menus/getSaleGoodsMenus", listener, errorListener);
        putTokenToHeader();
        mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());
    }

    /**
     * The activity id is sent under the lower-case key "activityid", the same key
     * StockGoodsRequest uses.
     */
    public StockMenuRequest(String type, String activityId, Response.Listener<StockMenuResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, "v2.0/ehu/menus/getSaleGoodsMenus", listener, errorListener);

        putTokenToHeader();
        mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());

        if (type != null) mRequestArgs.put("type", type);
        if (activityId != null) mRequestArgs.put("activityid", activityId);
    }

    /**
     * time and timeType are checked independently, so either can be sent without the other. Both
     * are passed through as strings.
     */
    public StockMenuRequest(String time, String timeType, String type, Response.Listener<StockMenuResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, "v2.0/ehu/menus/getSaleGoodsMenus", listener, errorListener);

        putTokenToHeader();
        mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());

        if (time != null) mRequestArgs.put("time", time);
        if (timeType != null) mRequestArgs.put("timeType", timeType);
        if (type != null) mRequestArgs.put("type", type);

    }

    @Override
    protected Response<StockMenuResult> parseNetworkResponse(NetworkResponse networkResponse) {
        // parseSimpleResponse maps the reply body onto StockMenuResult.
        return parseSimpleResponse(networkResponse, StockMenuResult.class);
    }

}
