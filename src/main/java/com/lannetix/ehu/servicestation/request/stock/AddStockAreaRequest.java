/*
 * Posts a request to add one counting area to the current stock-take for the cached user's guid,
 * and returns a plain Result.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 新增盘点区域 to the stock-take whose id is in shortData ("stockCheckid"); the server names it.
 */
public class AddStockAreaRequest extends PostJsonResultRequest<Result> {

	public AddStockAreaRequest(Response.Listener<Result> listener, Response.ErrorListener errorListener) {
		super(Method.POST, Domain.ADD_STOCK_AREA, listener, errorListener);
		putTokenToHeader();
		mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());
		// The shortData key is spelled stockCheckid, while the argument is sent as stockCheckId.
		// Whatever object is stored under that key is forwarded unchanged.
		mRequestArgs.put("stockCheckId", BaseApplication.getInstance().shortData.get("stockCheckid"));
	}

	@Override
	protected Response<Result> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, Result.class);
	}
}
