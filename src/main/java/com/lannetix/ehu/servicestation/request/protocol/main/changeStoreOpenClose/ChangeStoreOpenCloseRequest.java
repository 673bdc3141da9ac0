/*
 * Posts to the store open/close endpoint with no arguments beyond those putUserVerifyCode adds, so
 * the request names no target state of its own; the reply is parsed as a bare Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.main.changeStoreOpenClose;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class ChangeStoreOpenCloseRequest extends PostResultRequest<Result> {
    public static final String URL = "v/changeStoreOpenClose.do";

    public ChangeStoreOpenCloseRequest(Response.Listener<Result> listener,
            Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);
        putUserVerifyCode();
    }

    @Override
    protected Response<Result> parseNetworkResponse(
            NetworkResponse response) {
        // Only the base Result fields are read back, so the outcome must be judged from them.
        return parseSimpleResponse(response, Result.class);
    }
}
