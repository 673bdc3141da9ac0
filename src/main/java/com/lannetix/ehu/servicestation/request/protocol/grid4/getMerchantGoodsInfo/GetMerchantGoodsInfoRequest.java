/*
 * Asks v/getMerchantGoodsInfo.do for a single goods record by sgiid, after adding the verify code.
 * The reply is parsed into GetMerchantGoodsInfoResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid4.getMerchantGoodsInfo;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * desc   : 获取商品详情
 */
public class GetMerchantGoodsInfoRequest extends PostResultRequest<GetMerchantGoodsInfoResult> {

    public static final String URL_0="v/getMerchantGoodsInfo.do";

    public GetMerchantGoodsInfoRequest(String sgiid, Response.Listener<GetMerchantGoodsInfoResult> listener,
                                       Response.ErrorListener errorListener){
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
        // Unlike the list and search requests, this puts sgiid into the arguments without a null
        // check.
        mRequestArgs.put("sgiid", sgiid);
    }

    @Override
    protected Response<GetMerchantGoodsInfoResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetMerchantGoodsInfoResult.class);
    }
}
