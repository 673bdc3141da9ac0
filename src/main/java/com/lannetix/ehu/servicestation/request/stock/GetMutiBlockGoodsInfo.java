/*
 * Fetches with GET how much of one goods item, given by sgiid, was counted in each area of the
 * current stock-take, and returns a BlockGoodsInfo.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.entry.stock.BlockGoodsInfo;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 商品在各盘点区域的数量, for the stock-take whose id is in shortData ("stockCheckid").
 */
public class GetMutiBlockGoodsInfo extends PostJsonResultRequest<BlockGoodsInfo> {

	public GetMutiBlockGoodsInfo(String sgiid, Response.Listener<BlockGoodsInfo> listener,
								 Response.ErrorListener errorListener) {
		super(Method.GET, Domain.GET_MUTI_BLOCK_GOODS_INFO, listener, errorListener);
		putTokenToHeader();
		mRequestArgs.put("guid", UserCache.getInstance().getEntry().getGuid());
		// The stock-take id is read from shortData under stockCheckid, as FetchAreaRequest does,
		// so both calls refer to the same stock-take.
		mRequestArgs.put("stockCheckId", BaseApplication.getInstance().shortData.get("stockCheckid"));
		// sgiid goes through putRequestArg, while the fixed keys are put straight into
		// mRequestArgs.
		putRequestArg("sgiid", sgiid);
	}

	@Override
	protected Response<BlockGoodsInfo> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, BlockGoodsInfo.class);
	}
}
