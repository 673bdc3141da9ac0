/*
 * Fetches the goods recommended for one activity by GET, with the token added after the parent
 * constructor sets method and path, and decodes the reply into RecommendGoods.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.entry.promotion.RecommendGoods;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取推荐商品
 */
public class GetRecommendGoodsRequest extends PostJsonResultRequest<RecommendGoods> {

    public GetRecommendGoodsRequest(int activityId, Response.Listener<RecommendGoods> listener, Response.ErrorListener errorListener) {
        super(Method.GET, "vheader/plate/getAvtivityGoodsList", listener, errorListener);
        putTokenToHeader();

        // Zero means no activity filter: activityId 0 sends no argument at all, while 12 sends
        // activityId=12.
        if (activityId != 0)
            mRequestArgs.put("activityId", activityId);
    }

    @Override
    protected Response<RecommendGoods> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, RecommendGoods.class);
    }
}
