/*
 * Posts the one-step zeroing of the goods still uncounted in a stock-take and returns a plain
 * Result.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 一键清零: sets the counted stock of every goods not yet counted in the stock-take to 0.
 */
public class ClearUnStockGoodsRequest extends PostJsonResultRequest<Result> {

	public ClearUnStockGoodsRequest(int stockCheckId, Response.Listener<Result> listener,
									Response.ErrorListener errorListener) {
		super(Method.POST, Domain.CLEAR_UNSTOCK_GOODS, listener, errorListener);
		putTokenToHeader();
		// The stock-take id comes in as an int argument, not from shortData as in the area
		// requests, and no guid is sent.
		mRequestArgs.put("stockCheckId", stockCheckId);
	}

	@Override
	protected Response<Result> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, Result.class);
	}
}
