/*
 * Fetches with GET the counting areas of the current stock-take for the cached user and returns
 * them as a StockBlock.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.entry.stock.StockBlock;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取盘点区域 of the stock-take whose id is in shortData ("stockCheckid").
 */
public class FetchAreaRequest extends PostJsonResultRequest<StockBlock> {

	public FetchAreaRequest(Response.Listener<StockBlock> listener, Response.ErrorListener errorListener) {
		super(Method.GET, Domain.FETCH_STOCK_AREA, listener, errorListener);
		putTokenToHeader();
		// The guid is taken from the cached user, whose entry must already exist.
		mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());
		// An earlier step must have stored the stock-take id under the shortData key stockCheckid.
		// That value is sent as stockCheckId, as whatever object was stored.
		mRequestArgs.put("stockCheckId", BaseApplication.getInstance().shortData.get("stockCheckid"));
	}

	@Override
	protected Response<StockBlock> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, StockBlock.class);
	}
}
