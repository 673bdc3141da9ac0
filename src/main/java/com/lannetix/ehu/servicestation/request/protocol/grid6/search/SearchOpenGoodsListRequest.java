/*
 * Sends the user's search text to "v/searchOpenGoodsList.do" as a Volley POST and turns the reply
 * into SearchOpenGoodsListResult, whose merchantGoodsInfos list carries the matches.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid6.search;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * csp搜索商品
 */
public class SearchOpenGoodsListRequest extends PostResultRequest<SearchOpenGoodsListResult> {

    public static final String URL = "v/searchOpenGoodsList.do";//req POST  参数：searchContent    resp POST  返回参数：merchantGoodsInfos

    public SearchOpenGoodsListRequest(String searchContent, Response.Listener<SearchOpenGoodsListResult> listener, Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);
        // The text goes under the key searchContent with no null check, so whatever the caller
        // passes is stored as given.
        mRequestArgs.put("searchContent", searchContent);
        putUserVerifyCode();

    }

    @Override
    protected Response<SearchOpenGoodsListResult> parseNetworkResponse(NetworkResponse networkResponse) {
        return parseSimpleResponse(networkResponse, SearchOpenGoodsListResult.class);
    }
}
