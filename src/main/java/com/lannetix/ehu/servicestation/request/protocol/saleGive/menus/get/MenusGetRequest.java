/*
 * Builds a GET request to v2.0/ehu/menus/ for the promotion menu list, attaches the token header
 * and decodes the reply into MenusGetResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.saleGive.menus.get;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取促销活动目录
 */
public class MenusGetRequest extends PostJsonResultRequest<MenusGetResult>{

	public static final String URL = "v2.0/ehu/menus/";

	public MenusGetRequest(String activityType,Response.Listener<MenusGetResult> listener, Response.ErrorListener errorListener) {
		super(com.android.volley.Request.Method.GET, URL, listener, errorListener);
		// activityType is optional; when it is null no key is added, so the request carries no
		// activityType filter.
		if(activityType!= null){
			mRequestArgs.put("activityType",activityType);
		}
		putTokenToHeader();
	}

	@Override
	protected Response<MenusGetResult> parseNetworkResponse(NetworkResponse response) {
		return parseSimpleResponse(response,MenusGetResult.class);
	}

	
}
