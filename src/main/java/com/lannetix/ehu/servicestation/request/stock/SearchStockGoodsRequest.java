/*
 * Searches goods within the current stock-take with GET. The search is limited to the cached user,
 * the stock-take id and, when one is stored, the counting area, all read from shared state when
 * the request is built.
 */
package com.lannetix.ehu.servicestation.request.stock;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.NResult;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.entry.stock.StockBlock;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

import java.util.List;

/**
 * 盘点搜索商品 by barcode or name in the current stock-take and area (both from shortData). A
 * non-empty pageId asks for the page after that goods.
 */
public class SearchStockGoodsRequest extends PostJsonResultRequest<SearchStockGoodsRequest.SearchStockGoodsResult> {

	public SearchStockGoodsRequest(String searchContent, String pageId,
								   Response.Listener<SearchStockGoodsResult> listener, Response.ErrorListener errorListener) {
		super(Method.GET, Domain.SEARCH_STOCK_GOODS, listener, errorListener);
		putTokenToHeader();
		mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());
		mRequestArgs.put("stockCheckId", BaseApplication.getInstance().shortData.get("stockCheckid"));
		Object stockBlock = BaseApplication.getInstance().shortData.get("stockBlock");
		// shortData yields an Object, and instanceof is false for null or any other type. So when
		// no StockBlock is stored, the sbId argument is left out.
		if (stockBlock instanceof StockBlock) {
			mRequestArgs.put("sbId", ((StockBlock) stockBlock).getSbId());
		}
		putRequestArg("searchContent", searchContent);
		// TextUtils.isEmpty is true for both null and "", so the first page is requested by
		// sending no pageId at all.
		if (!TextUtils.isEmpty(pageId)) {
			mRequestArgs.put("pageId", pageId);
		}
	}

	@Override
	protected Response<SearchStockGoodsResult> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, SearchStockGoodsResult.class);
	}

	/**
	 * Within this file this nested class shadows the top-level SearchStockGoodsResult, so the
	 * reply here is an NResult holding a CheckStock list, not the goodsInfoResponses form.
	 */
	public static class SearchStockGoodsResult extends NResult<List<CheckStock>> {
	}
}
