/*
 * Saves progress on one block of a stock check with a PUT. It carries the check id from shortData,
 * the block id, and the caller's type and blockStatus codes, and the reply parses as a plain
 * Result.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.entry.stock.StockBlock;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 保存进度
 */

public class UpdateStockBlockRequest extends PostJsonResultRequest<Result> {

	public UpdateStockBlockRequest(StockBlock stockBlock, int type, int blockStatus, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
		super(Method.PUT, "stock/v2.0/updateStockCheckBlock", listener, errorListener);
		putTokenToHeader();
		mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());
		mRequestArgs.put("stockCheckId", BaseApplication.getInstance().shortData.get("stockCheckid"));
		// A null block sends no sbId, so the update carries only the check-level fields.
		if (stockBlock != null) {
			mRequestArgs.put("sbId", stockBlock.getSbId());
		}
		// type and blockStatus are sent exactly as given, with no range checks.
		mRequestArgs.put("type", type);
		mRequestArgs.put("blockStatus", blockStatus);
	}

	@Override
	protected Response<Result> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, Result.class);
	}

}
