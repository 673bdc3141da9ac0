/*
 * Builds a PUT request to v2.0/ehu/activity/ that sends an edited promotion's fields, taken from
 * the post package's RequestData, and reads back a plain Result. The constructor fills the
 * argument map and token header before the request is queued. parseNetworkResponse is the Volley
 * hook that turns the raw reply into the Result handed to the listener.
 */
package com.lannetix.ehu.servicestation.request.protocol.saleGive.activity.put;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.saleGive.activity.post.RequestData;

/**
 * 修改促销活动
 */
public class ActivityPutRequest extends PostJsonResultRequest<Result>{

	public static final String URL = "v2.0/ehu/activity/";

	public ActivityPutRequest(RequestData requestData,Response.Listener<Result> listener, Response.ErrorListener errorListener) {
		super(com.android.volley.Request.Method.PUT, URL, listener, errorListener);
		putRequestArg("activityId", requestData.activityId)
		.putRequestArg("activityName", requestData.activityName)
		.putRequestArg("activityType", requestData.activityType)
		.putRequestArg("endTime", requestData.endTime)
		.putRequestArg("startTime", requestData.startTime)
		.putRequestArg("status", requestData.status);
		// groups is written straight into mRequestArgs instead of through putRequestArg, so it is
		// stored as the object RequestData holds.
		mRequestArgs.put("groups", requestData.groups);
		putTokenToHeader();
	}

	@Override
	protected Response<Result> parseNetworkResponse(NetworkResponse response) {
		return parseSimpleResponse(response,Result.class);
	}

	
}
