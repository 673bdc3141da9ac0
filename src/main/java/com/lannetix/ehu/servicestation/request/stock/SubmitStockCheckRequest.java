/*
 * Submits the current stock check as a PUT carrying the token header, the user guid and the check
 * id from BaseApplication.shortData, and parses the reply as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 提交盘点
 */

public class SubmitStockCheckRequest extends PostJsonResultRequest<Result> {

	public SubmitStockCheckRequest(Response.Listener<Result> listener, Response.ErrorListener errorListener) {
		super(Method.PUT, "stock/v2.0/submibStockCheck", listener, errorListener);
		putTokenToHeader();
		mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());
		// The stored object is put as is, without the toString() conversion that StockGoodsRequest
		// applies.
		mRequestArgs.put("stockCheckId", BaseApplication.getInstance().shortData.get("stockCheckid"));
	}

	@Override
	protected Response<Result> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, Result.class);
	}

}
