/*
 * Fetches one page of goods close to expiry through the PostResultRequest base, authenticated by
 * the user verify code.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 即将过期商品, one page at a time.
 */
public class SoonToExpireRequest extends PostResultRequest<SoonToExpireResult> {

	public SoonToExpireRequest(int pageNum, int pageSize, Response.Listener<SoonToExpireResult> listener,
							   Response.ErrorListener errorListener) {
		super(Domain.SOON_TO_EXPIRE, listener, errorListener);
		putUserVerifyCode();
		// The keys here are pageNum and pageSize, not the pageNumber used by
		// ReportLostListRequest. Both values go out as strings, such as "1" and "20".
		mRequestArgs.put("pageNum", String.valueOf(pageNum));
		mRequestArgs.put("pageSize", String.valueOf(pageSize));
	}

	@Override
	protected Response<SoonToExpireResult> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, SoonToExpireResult.class);
	}
}
