/*
 * Fetches one page of loss records through the PostResultRequest base and returns them in
 * ReportLostListResult.stockLossCombList.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 报损记录, one page at a time.
 */
public class ReportLostListRequest extends PostResultRequest<ReportLostListResult> {

	public ReportLostListRequest(int pageNumber, int pageSize, Response.Listener<ReportLostListResult> listener,
								 Response.ErrorListener errorListener) {
		super(Domain.GET_REPORT_LIST, listener, errorListener);
		// Authenticates with the user verify code, not with the token header that the JSON
		// requests add.
		putUserVerifyCode();
		// Page values are sent as strings, so page 2 of size 20 goes out as "2" and "20".
		mRequestArgs.put("pageNumber", String.valueOf(pageNumber));
		mRequestArgs.put("pageSize", String.valueOf(pageSize));
	}

	@Override
	protected Response<ReportLostListResult> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, ReportLostListResult.class);
	}
}
