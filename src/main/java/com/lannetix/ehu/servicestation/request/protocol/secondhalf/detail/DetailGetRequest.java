/*
 * Builds a GET request to vheader/activity/second_half/detail for one timed activity and decodes
 * the reply into DetailGetResult. The token header is set first, then the optional arguments are
 * added.
 */
package com.lannetix.ehu.servicestation.request.protocol.secondhalf.detail;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 定时活动详情
 */
public class DetailGetRequest extends PostJsonResultRequest<DetailGetResult>{

	public static final String URL = "vheader/activity/second_half/detail";

	public DetailGetRequest(String storeCustomId,String activityId,
			Response.Listener<DetailGetResult> listener, Response.ErrorListener errorListener) {
		super(com.android.volley.Request.Method.GET, URL, listener, errorListener);
		putTokenToHeader();
		// storeCustomId is sent under the key pageid. Either argument may be null, and then its
		// key is left out of the request.
		if(storeCustomId!=null){
			mRequestArgs.put("pageid", storeCustomId);
		}
		if(activityId!=null){
			mRequestArgs.put("activityId", activityId);
		}
	}

	@Override
	protected Response<DetailGetResult> parseNetworkResponse(NetworkResponse response) {
		return parseSimpleResponse(response,DetailGetResult.class);
	}

}
