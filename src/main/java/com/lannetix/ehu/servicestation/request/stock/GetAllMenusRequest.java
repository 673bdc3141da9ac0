/*
 * Fetches with GET every goods category for the cached user's guid and returns them in a
 * StockMenuResult.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 全部商品分类
 */
public class GetAllMenusRequest extends PostJsonResultRequest<StockMenuResult> {

	public GetAllMenusRequest(Response.Listener<StockMenuResult> listener, Response.ErrorListener errorListener) {
		super(Method.GET, Domain.GET_ALL_MENUS, listener, errorListener);
		putTokenToHeader();
		// The guid is the only argument and no stock-take id is sent, so this call needs nothing
		// from shortData.
		mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());
	}

	@Override
	protected Response<StockMenuResult> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, StockMenuResult.class);
	}
}
