/*
 * Logs the user out via "vheader/logout", sending both the header token and the user verify code;
 * the reply is read as a plain Result with no extra fields.
 */
package com.lannetix.ehu.servicestation.request.mine;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class LoginOutRequest extends PostJsonResultRequest<Result> {
    public LoginOutRequest(Response.Listener<Result> response, Response.ErrorListener errorListener) {
        super("vheader/logout", response, errorListener);

        putTokenToHeader();
        putUserVerifyCode();
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
