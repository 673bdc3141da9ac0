/*
 * Posts one sales-hour period, given as start and end time strings, along with the user verify
 * code, and reads the reply as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid8.addShopHours;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class AddShopHoursRequest extends PostResultRequest<Result> {
    public static final String URL_0 = "v/addShopHours.do";

    public AddShopHoursRequest(String startTime, String endTime,
                               Response.Listener<Result> listener,
                               Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        // Both times are put as given with no null check; the format of the time strings is left
        // to the caller.
        mRequestArgs.put("startTime", startTime);
        mRequestArgs.put("endTime", endTime);
        putUserVerifyCode();
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
