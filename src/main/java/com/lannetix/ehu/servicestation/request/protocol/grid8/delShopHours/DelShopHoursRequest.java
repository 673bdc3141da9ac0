/*
 * Posts the start and end time of a sales-hour period to the delete endpoint, with the user verify
 * code, and reads the reply as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid8.delShopHours;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class DelShopHoursRequest extends PostResultRequest<Result> {
    public static final String URL_0 = "v/delShopHours.do";

    public DelShopHoursRequest(String startTime, String endTime,
                               Response.Listener<Result> listener,
                               Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);

        // Uses the same startTime and endTime keys as AddShopHoursRequest; no null check is made
        // on either value.
        mRequestArgs.put("startTime", startTime);
        mRequestArgs.put("endTime", endTime);

        putUserVerifyCode();
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
