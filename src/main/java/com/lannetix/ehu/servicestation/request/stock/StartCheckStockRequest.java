package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 开始或继续盘点: isStart 1 continues the running stock-take stockCheckId, 0 opens a new one.
 * The reply carries the id to use from then on.
 */
public class StartCheckStockRequest extends PostJsonResultRequest<CheckStockResult> {

	public StartCheckStockRequest(int isStart, int stockCheckId, Response.Listener<CheckStockResult> listener,
								  Response.ErrorListener errorListener) {
		super(Method.POST, Domain.START_CHECK_STOCK, listener, errorListener);
		putTokenToHeader();
		mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());
		mRequestArgs.put("isStart", isStart);
		mRequestArgs.put("stockCheckId", stockCheckId);
	}

	@Override
	protected Response<CheckStockResult> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, CheckStockResult.class);
	}
}
