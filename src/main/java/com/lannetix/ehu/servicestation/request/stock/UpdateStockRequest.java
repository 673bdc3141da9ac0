/*
 * Records the counted quantity of one goods line with a PUT, tying it to the current check and
 * block held in BaseApplication.shortData, and parses the reply as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.entry.stock.StockBlock;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class UpdateStockRequest extends PostJsonResultRequest<Result> {

	public UpdateStockRequest(CheckStock stock, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
		super(Method.PUT, "stock/v2.0/updateCheckStockDetail", listener, errorListener);
		putTokenToHeader();
		mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());
		mRequestArgs.put("stockCheckId", BaseApplication.getInstance().shortData.get("stockCheckid"));
		// shortData must hold a StockBlock under "stockBlock" for the cast and getSbId() to
		// succeed, so a block must be chosen before this request is built.
		mRequestArgs.put("sbId", ((StockBlock)BaseApplication.getInstance().shortData.get("stockBlock")).getSbId());
		// Both values come from the passed CheckStock, which must be non-null.
		mRequestArgs.put("sgiid", stock.sgiid);
		mRequestArgs.put("afterStock", stock.getAfterStock());
	}

	@Override
	protected Response<Result> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, Result.class);
	}
}
