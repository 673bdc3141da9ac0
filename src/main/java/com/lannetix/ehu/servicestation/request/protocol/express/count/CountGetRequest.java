/*
 * Builds a GET request to the relative path vheader/expresses/count and parses its reply into
 * CountGetResult; the constructor does all the setup.
 */
package com.lannetix.ehu.servicestation.request.protocol.express.count;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class CountGetRequest extends PostJsonResultRequest<CountGetResult> {
    public static final String URL_0 = "vheader/expresses/count";

    public CountGetRequest(Response.Listener<CountGetResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, URL_0, listener, errorListener);
        // Called after super, so the base request already exists; this request adds no arguments
        // of its own.
        putTokenToHeader();
    }

    @Override
    protected Response<CountGetResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, CountGetResult.class);
    }
}
