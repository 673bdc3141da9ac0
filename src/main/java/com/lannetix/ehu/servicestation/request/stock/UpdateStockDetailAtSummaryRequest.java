/*
 * Posts edited sub-stock lines for one goods item from the summary view. The caller supplies the
 * goods id and check id directly instead of having them read from shared data, and the reply
 * parses as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.stock.BlockGoodsInfo;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

import java.util.List;

public class UpdateStockDetailAtSummaryRequest extends PostJsonResultRequest<Result> {

    public UpdateStockDetailAtSummaryRequest(int sgiid, int stockCheckId, List<BlockGoodsInfo> subStockDetails, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(Method.POST, "stock/vheader/updateSubStockDetailAtSummary", listener, errorListener);
        // Only the token header is added here; no guid is sent, unlike the other stock requests.
        putTokenToHeader();
        mRequestArgs.put("sgiid", sgiid);
        mRequestArgs.put("stockCheckId", stockCheckId);
        // The whole list goes in as a single argument value.
        mRequestArgs.put("subStockDetails", subStockDetails);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse networkResponse) {
        return parseSimpleResponse(networkResponse, Result.class);
    }

}
