/*
 * Posts a page id to v/getAddOrUpdateActivityInfo.do with the user verify code. The reply is
 * parsed into DiscountAvtivityOperRes, the same type the discount operation request uses. The same
 * URL is also used by GetAddOrUpdateActivityInfoRequestReq, which sends activityid instead.
 */
package com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getAddOrUpdateActivityInfo;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.discountAvtivityOper.DiscountAvtivityOperRes;

/**
 * 根据页号请求新增或修改的活动信息
 */
public class GetAddOrUpdateActivityInfoReq extends PostResultRequest<DiscountAvtivityOperRes> {
    public static final String URL = "v/getAddOrUpdateActivityInfo.do";

    public GetAddOrUpdateActivityInfoReq(Response.Listener<DiscountAvtivityOperRes> listener,
                                         Response.ErrorListener errorListener, String pageid) {
        super(URL, listener, errorListener);
        putUserVerifyCode();
        // pageid is optional; when it is null, no pageid key is put into the map.
        if (pageid != null) {
            mRequestArgs.put("pageid", pageid);
        }

    }

    @Override
    protected Response<DiscountAvtivityOperRes> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, DiscountAvtivityOperRes.class);
    }
}
