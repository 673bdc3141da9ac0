/*
 * Builds a GET request to v2.0/ehu/menus/goods that lists goods for one menu, with paging, a
 * search string and the activity type. It decodes the reply into GoodsGetResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.saleGive.menus.get.goods;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取商品列表
 */
public class GoodsGetRequest extends PostJsonResultRequest<GoodsGetResult>{

	public static final String URL = "v2.0/ehu/menus/goods";

	public GoodsGetRequest(String sgmsid,String sgmfid,String pageId,String searchText,
			String activityType,Response.Listener<GoodsGetResult> listener, Response.ErrorListener errorListener) {
		super(com.android.volley.Request.Method.GET, URL, listener, errorListener);
		// All five values go through putRequestArg with no null checks here. The chained calls
		// need putRequestArg to return this request, and any handling of null or empty values is
		// left to that helper.
		putRequestArg("sgmsid", sgmsid)
		.putRequestArg("sgmfid",sgmfid)
		.putRequestArg("pageId", pageId)
		.putRequestArg("searchText",searchText)
		.putRequestArg("activityType",activityType);
		putTokenToHeader();
	}

	@Override
	protected Response<GoodsGetResult> parseNetworkResponse(NetworkResponse response) {
		return parseSimpleResponse(response,GoodsGetResult.class);
	}

	
}
