/*
 * Builds the requests that fetch the goods lines of a stock check, parsed into a StockGoodsResult
 * holding a list of CheckStock. The first constructor sends a GET with the token header and reads
 * the check id and block from BaseApplication.shortData, so both must be stored there first. The
 * second constructor sends optional type, category, activity and goods filters, and adds the user
 * verify code instead of the token.
 */
package com.lannetix.ehu.servicestation.request.stock;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.entry.stock.StockBlock;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取盘点详细信息
 */

public class StockGoodsRequest extends PostJsonResultRequest<StockGoodsResult> {

	public StockGoodsRequest(String sgmfid, String sgmsid, boolean isAll, String pageId, Response.Listener<StockGoodsResult> listener, Response.ErrorListener errorListener) {
		super(Method.GET, "stock/v2.0/getCheckStockGoodsInfo", listener, errorListener);
		putTokenToHeader();
		mRequestArgs.put("guid", String.valueOf(UserCache.getInstance().getEntry().getGuid()));
		// shortData must hold "stockCheckid" here, because calling toString() on a missing entry
		// throws before the request exists.
		mRequestArgs.put("stockCheckId", BaseApplication.getInstance().shortData.get("stockCheckid").toString());
		// The cast needs the "stockBlock" entry to be a StockBlock.
		mRequestArgs.put("sbId", ((StockBlock)BaseApplication.getInstance().shortData.get("stockBlock")).getSbId());
		mRequestArgs.put("sgmfid", sgmfid); //商品类型[一级分类]
		// A null or "0" second-level id sends no sgmsid, so "0" means no second-level filter; "12"
		// would be sent as is.
		if (sgmsid != null && !"0".equals(sgmsid)) {//二级分类
			mRequestArgs.put("sgmsid", sgmsid);
		}
		// checkStatus 0 is added only when isAll is false; with isAll true no status filter is
		// sent.
		if (!isAll) {
			mRequestArgs.put("checkStatus", 0);
		}
		// A null or empty pageId is left out.
		if (!TextUtils.isEmpty(pageId)) {
			mRequestArgs.put("pageId", pageId);
		}
	}

    /**
     * Each argument is added only when it is non-null, so a caller passes null to skip that
     * filter.
     */
    public StockGoodsRequest(String type, String firstGoodsTypeId, String secondGoodsTypeId, String activityId, String sgiid, Response.Listener<StockGoodsResult> listener, Response.ErrorListener errorListener) {
        super("stock/v2.0/getCheckStockGoodsInfo", listener, errorListener);

        putUserVerifyCode();

        if (type != null) mRequestArgs.put("type", type);
        if (firstGoodsTypeId != null) mRequestArgs.put("sgmfid", firstGoodsTypeId);
        if (secondGoodsTypeId != null) mRequestArgs.put("sgmsid", secondGoodsTypeId);
        if (activityId != null) mRequestArgs.put("activityid", activityId);
        if (sgiid != null) mRequestArgs.put("sgiid", sgiid);

    }

	@Override
	protected Response<StockGoodsResult> parseNetworkResponse(NetworkResponse networkResponse) {
		return parseSimpleResponse(networkResponse, StockGoodsResult.class);
	}

}
