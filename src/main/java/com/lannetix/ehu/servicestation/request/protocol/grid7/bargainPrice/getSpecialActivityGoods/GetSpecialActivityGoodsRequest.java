/*
 * Fetches the goods of one special-price activity, page by page, from
 * "v/getSpecialActivityGoods.do" and parses each reply into GetSpecialActivityGoodsResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.getSpecialActivityGoods;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

// v / getSpecialActivityGoods.do
public class GetSpecialActivityGoodsRequest extends PostResultRequest<GetSpecialActivityGoodsResult> {


    public static final String URL = "v/getSpecialActivityGoods.do";

    public GetSpecialActivityGoodsRequest(String activityId, String pageId, Response.Listener<GetSpecialActivityGoodsResult> listener, Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);

        putUserVerifyCode();
        // Both ids are optional: a null activityId or pageId leaves its key out, so a call with
        // only an activity id sends no pageid at all.
        if (activityId != null){
            mRequestArgs.put("activityid",activityId);
        }
        if (pageId != null){
            mRequestArgs.put("pageid",pageId);
        }
    }

    @Override
    protected Response<GetSpecialActivityGoodsResult> parseNetworkResponse(NetworkResponse networkResponse) {
        // The goods in the reply reuse the CheckStock type that the activity list also carries.
        return parseSimpleResponse(networkResponse, GetSpecialActivityGoodsResult.class);
    }

}
