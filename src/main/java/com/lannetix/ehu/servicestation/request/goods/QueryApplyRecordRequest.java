/*
 * Fetches one page of new-goods application records with GET, filtered by barcode type, and
 * returns them as an ApplyRecord.
 */
package com.lannetix.ehu.servicestation.request.goods;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.entry.ApplyRecord;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 新品申请记录
 */
public class QueryApplyRecordRequest extends PostJsonResultRequest<ApplyRecord> {

    /**
     * type 2 lists goods with a barcode, 1 goods without.
     */
    public QueryApplyRecordRequest(int type, int pageNo, Response.Listener<ApplyRecord> listener,
                                   Response.ErrorListener errorListener) {
        super(Method.GET, Domain.QUERY_APPLY_RECORD, listener, errorListener);
        putTokenToHeader();
        // type and pageNo are put as ints, not strings, unlike the requests in the stock package
        // that are built on PostResultRequest.
        mRequestArgs.put("type", type);
        mRequestArgs.put("pageNo", pageNo);
    }

    @Override
    protected Response<ApplyRecord> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, ApplyRecord.class);
    }
}
