package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 盘点报告: status 1 the running stock-take's report, 2 a finished one's, both for stockCheckId;
 * 3 the history, one page after stockCheckId (0 for the first page).
 */
public class QueryStockInfoRequest extends PostJsonResultRequest<StockInfoResult> {

	public QueryStockInfoRequest(int status, int stockCheckId, Response.Listener<StockInfoResult> listener,
								 Response.ErrorListener errorListener) {
		super(Method.GET, Domain.QUERY_STOCK_INFO, listener, errorListener);
		putTokenToHeader();
		mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());
		mRequestArgs.put("status", status);
		mRequestArgs.put("stockCheckId", stockCheckId);
	}

	@Override
	protected Response<StockInfoResult> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, StockInfoResult.class);
	}
}
