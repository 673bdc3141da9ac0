/*
 * Asks with GET whether the cached user, identified by guid, has a stock-take running. The reply
 * is a CheckStockResult holding the running flag and the stock-take id.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 查询是否正在盘点
 */
public class CheckStockRequest extends PostJsonResultRequest<CheckStockResult> {

	public CheckStockRequest(Response.Listener<CheckStockResult> listener, Response.ErrorListener errorListener) {
		super(Method.GET, Domain.CHECK_STOCK, listener, errorListener);
		putTokenToHeader();
		// getEntry() is used without a check, so a user must be cached before this runs.
		mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());
	}

	@Override
	protected Response<CheckStockResult> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, CheckStockResult.class);
	}
}
