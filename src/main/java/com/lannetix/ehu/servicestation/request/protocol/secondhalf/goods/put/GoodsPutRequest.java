/*
 * Builds a PUT to vheader/activity/second_half/goods with the token header. It carries the same
 * activityId and CheckStock goods body as GoodsPostRequest and reads back a plain Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.secondhalf.goods.put;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

import java.util.List;

/**
 * 修改活动相关商品
 */
public class GoodsPutRequest extends PostJsonResultRequest<Result> {

    public static final String URL = "vheader/activity/second_half/goods";

    public GoodsPutRequest(String activityId, List<CheckStock> goods,
                           Response.Listener<Result> listener,
                           Response.ErrorListener errorListener) {
        super(com.android.volley.Request.Method.PUT, URL, listener, errorListener);
        putTokenToHeader();
        if (activityId != null) {
            this.mRequestArgs.put("activityId", activityId);
        }

        // goods is put with no null check, so its key is always present and a null list is stored
        // as null; activityId above is skipped when null.
        this.mRequestArgs.put("goods", goods);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }

}
