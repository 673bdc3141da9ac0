/*
 * Posts a count for one goods item to "v/setShowMerchantGoods.do" and reads back only the base
 * Result, so success or failure is all the caller learns.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid6.setShowMerchantGoods;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class SetShowMerchantGoodsRequest extends PostResultRequest<Result> {
    public static final String URL = "v/setShowMerchantGoods.do";

    public SetShowMerchantGoodsRequest(int number, String goodsId, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);
        mRequestArgs.put("sgiid", goodsId);
        // The int is turned into text for the request arguments, so 3 becomes "3"; the goods id
        // goes under sgiid without a null check.
        mRequestArgs.put("number", String.valueOf(number));
        putUserVerifyCode();
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse networkResponse) {
        return parseSimpleResponse(networkResponse, Result.class);
    }
}
