/*
 * Asks the server for the goods whose stock is low, signing the request with the user's verify
 * code, and turns the reply into a StockCautionResult with the goods list and the shared low-stock
 * threshold.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.stock.StockCaution;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

import java.util.List;

/**
 * 低库存商品列表 and the common low-stock threshold.
 */
public class StockCautionListRequest extends PostResultRequest<StockCautionListRequest.StockCautionResult> {

	public StockCautionListRequest(Response.Listener<StockCautionResult> listener, Response.ErrorListener errorListener) {
		super(Domain.STOCK_CAUTION_LIST, listener, errorListener);
		putUserVerifyCode();
	}

	@Override
	protected Response<StockCautionResult> parseNetworkResponse(NetworkResponse networkResponse) {
		// parseSimpleResponse fills a StockCautionResult from the reply body by its class, so the
		// listener receives the typed result.
		return parseSimpleResponse(networkResponse, StockCautionResult.class);
	}

	public static class StockCautionResult extends Result {
		/**
		 * Field names are kept exactly as they stand, since the parser matches them to the reply.
		 */
		public List<StockCaution> goodInfoBefSetLowInvtList;
		public int curtComnLowStockThresHold;
	}
}
