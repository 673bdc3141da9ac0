/*
 * Posts searchContent to v/searchGoodsList.do along with the verify code and an optional sgiid.
 * The matching goods records are parsed into SearchGoodsListResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid4.searchGoodsList;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * desc   : 查找商品列表
 */
public class SearchGoodsListRequest extends PostResultRequest<SearchGoodsListResult> {

    public static final String URL_0 = "v/searchGoodsList.do";
    public SearchGoodsListRequest(String sgiid, String searchContent, Response.Listener<SearchGoodsListResult> listener,
                                 Response.ErrorListener errorListener){
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
        // sgiid is left out when null, while searchContent is always put.
        if(sgiid!=null){
            mRequestArgs.put("sgiid", sgiid);
        }
        mRequestArgs.put("searchContent", searchContent);
    }

    @Override
    protected Response<SearchGoodsListResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, SearchGoodsListResult.class);
    }
}
