/*
 * Builds the POST request for v/queryFinancialListPage.do: the constructor fills the inherited
 * argument map, and Volley later calls parseNetworkResponse to turn the reply into a
 * QueryOrderListPageResult, the result type shared with the order list page query.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid3.queryFinancialListPage;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.queryOrderListPage.QueryOrderListPageResult;

public class QueryFinancialListPageRequest extends PostResultRequest<QueryOrderListPageResult> {

    public static final String URL_0 = "v/queryFinancialListPage.do";

    public QueryFinancialListPageRequest(String sgoid, Response.Listener<QueryOrderListPageResult> listener, Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
        // sgoid is optional; when it is null the key is left out of the request entirely.
        if (sgoid != null)
            mRequestArgs.put("sgoid", sgoid);
    }

    @Override
    protected Response<QueryOrderListPageResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, QueryOrderListPageResult.class);
    }
}
