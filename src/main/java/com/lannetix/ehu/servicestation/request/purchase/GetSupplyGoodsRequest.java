/*
 * Loads supplier goods for the current merchant with a GET to "supplier_goods", either for one
 * menu category or for a text search, and decodes the reply into a SupplyGoodsResult. The
 * merchantId sent is the smiid held by the cached User in UserCache.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.SDomain;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取某个供应商的某个分类的商品列表
 */

public class GetSupplyGoodsRequest extends PostJsonResultRequest<SupplyGoodsResult> {

    public GetSupplyGoodsRequest(int merchantId, int firstMenuId, int secondMenuId, String searchText,
                                 Response.Listener<SupplyGoodsResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, SDomain.INSTANCE.getSupplyPoint(), "supplier_goods", listener, errorListener);
        // Page 1 with a page size of 10000 asks for the whole list in one response, so no further
        // pages are requested here.
        mRequestArgs.put("pageNo", 1);
        mRequestArgs.put("pageSize", 10000);
        mRequestArgs.put("goodsStatus", 0);
        mRequestArgs.put("merchantId", UserCache.getInstance().getEntry().getSmiid());
        putTokenToHeader();
        // TextUtils.isEmpty treats null and "" alike, and in that case the two menu ids are sent.
        // Any other text sends searchText with no menu ids. For example, "milk" sends pageNo=1,
        // pageSize=10000, goodsStatus=0, merchantId and searchText=milk.
        if (TextUtils.isEmpty(searchText)) {
            mRequestArgs.put("firstMenuId", firstMenuId);
            mRequestArgs.put("secondMenuId", secondMenuId);
        } else {
            mRequestArgs.put("searchText", searchText);
        }
    }

    @Override
    protected Response<SupplyGoodsResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, SupplyGoodsResult.class);
    }
}
