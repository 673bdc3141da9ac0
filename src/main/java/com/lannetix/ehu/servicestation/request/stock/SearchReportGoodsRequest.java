/*
 * Searches goods for a loss report through the PostResultRequest base and returns the hits in the
 * top-level SearchStockGoodsResult, whose list is goodsInfoResponses.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 报损搜索商品 by barcode or name; pageId "0" asks for the first page.
 */
public class SearchReportGoodsRequest extends PostResultRequest<SearchStockGoodsResult> {

	public SearchReportGoodsRequest(String searchContent, String pageId, int type,
									Response.Listener<SearchStockGoodsResult> listener, Response.ErrorListener errorListener) {
		super(Domain.SEARCH_REPORT_GOODS, listener, errorListener);
		putUserVerifyCode();
		mRequestArgs.put("searchContent", searchContent);
		// pageId is always sent, even when it is empty. SearchStockGoodsRequest, by contrast,
		// drops an empty pageId.
		mRequestArgs.put("pageId", pageId);
		// String.valueOf turns type into text, so 1 is sent as "1".
		mRequestArgs.put("type", String.valueOf(type));
	}

	@Override
	protected Response<SearchStockGoodsResult> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, SearchStockGoodsResult.class);
	}
}
