/*
 * Posts a low-stock alert threshold through the PostResultRequest base with the user verify code
 * and returns a plain Result.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 设置低库存提醒阈值: for one goods, or for all goods when sgiid is null.
 */
public class SetStockCautionRequest extends PostResultRequest<Result> {

	public SetStockCautionRequest(String sgiid, String thresHold, Response.Listener<Result> listener,
								  Response.ErrorListener errorListener) {
		super(Domain.SET_STOCK_CAUTION, listener, errorListener);
		putUserVerifyCode();
		// Leaving sgiid out of the arguments entirely is what makes this the all-goods setting.
		if (sgiid != null) {
			mRequestArgs.put("sgiid", sgiid);
		}
		// thresHold is already a string and is sent as given.
		mRequestArgs.put("thresHold", thresHold);
	}

	@Override
	protected Response<Result> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, Result.class);
	}
}
