/*
 * Posts one goods loss through the PostResultRequest base, authenticated by the user verify code,
 * and returns a ReportLostResult.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 商品报损: loseCount of the goods, whose stock before the loss is beforeLossInventory.
 */
public class ReportLostRequest extends PostResultRequest<ReportLostResult> {

	public ReportLostRequest(String goodsId, String loseCount, double beforeLossInventory,
							 Response.Listener<ReportLostResult> listener, Response.ErrorListener errorListener) {
		super(Domain.REPORT_LOST, listener, errorListener);
		putUserVerifyCode();
		mRequestArgs.put("goodsId", goodsId);
		// loseCount already arrives as a string and is sent unchanged.
		mRequestArgs.put("loseCount", loseCount);
		// String.valueOf turns the double into text, so a stock of 5 goes out as "5.0" and a stock
		// of 2.5 as "2.5".
		mRequestArgs.put("beforeLossInventory", String.valueOf(beforeLossInventory));
	}

	@Override
	protected Response<ReportLostResult> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, ReportLostResult.class);
	}
}
