/*
 * Builds a GET request to vheader/activity/second_half/page for the store's timed activities, with
 * the token in the header, and decodes the reply into SecondHalfGetResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.secondhalf.get;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class SecondHalfGetRequest extends PostJsonResultRequest<SecondHalfGetResult> {

    public static final String URL = "vheader/activity/second_half/page";

    public SecondHalfGetRequest(String storeCustomId, Response.Listener<SecondHalfGetResult> listener,
                                Response.ErrorListener errorListener) {
        super(com.android.volley.Request.Method.GET, URL, listener, errorListener);
        putTokenToHeader();
        // storeCustomId goes under the key pageid; if it is null, the request is sent with no
        // pageid argument at all.
        if (storeCustomId != null) {
            this.mRequestArgs.put("pageid", storeCustomId);
        }
    }

    @Override
    protected Response<SecondHalfGetResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, SecondHalfGetResult.class);
    }

}
