/*
 * Builds a paged GET request to vheader/expresses/ for a filtered list of express records and
 * parses the reply into ExpressesGetResult. Each filter is passed through unchanged as a string
 * argument. The page size is fixed in code, so a caller moves through the results only by changing
 * pageNo.
 */
package com.lannetix.ehu.servicestation.request.protocol.express.expresses.get;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class ExpressesGetRequest extends PostJsonResultRequest<ExpressesGetResult> {
    public static final String URL_0 = "vheader/expresses/";

    public ExpressesGetRequest(String expressStatus, String isProblem, String dayBeforeToday
            , String searchText, String pageNo, Response.Listener<ExpressesGetResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, URL_0, listener, errorListener);
        // pageSize is always "10", whatever the caller passes, so each call asks for at most ten
        // records.
        putRequestArg("expressStatus", expressStatus)
                .putRequestArg("isProblem", isProblem).putRequestArg("dayBeforeToday", dayBeforeToday)
                .putRequestArg("searchText", searchText).putRequestArg("pageNo", pageNo)
                .putRequestArg("pageSize", "10");
        putTokenToHeader();
    }

    @Override
    protected Response<ExpressesGetResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, ExpressesGetResult.class);
    }
}
