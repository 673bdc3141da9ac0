/*
 * Fetches fresh push-in records for a given confirm time from v/getFreshRecord.do and parses the
 * reply into a FreshPushInResult.
 */
package com.lannetix.ehu.servicestation.request.freshorder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.entry.freshorder.FreshPushInResult;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class FreshPushInRecordRequest extends PostResultRequest<FreshPushInResult> {

    public FreshPushInRecordRequest(long confirmTime, Response.Listener<FreshPushInResult> listener, Response.ErrorListener errorListener) {
        super("v/getFreshRecord.do", listener, errorListener);
        // The caller passes milliseconds and the server gets whole seconds. Integer division drops
        // the remainder, so 1500000000999 becomes "1500000000".
        mRequestArgs.put("confirmTime", String.valueOf(confirmTime / 1000));
        putUserVerifyCode();
    }

    @Override
    protected Response<FreshPushInResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, FreshPushInResult.class);
    }
}
