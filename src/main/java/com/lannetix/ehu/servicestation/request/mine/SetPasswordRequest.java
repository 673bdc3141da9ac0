/*
 * Sets the user's password at "v/setUserPwd.do", sending a code and the new password alongside the
 * user verify code; only a plain Result is read back.
 */
package com.lannetix.ehu.servicestation.request.mine;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class SetPasswordRequest extends PostResultRequest<Result> {
    public SetPasswordRequest(String code, String password, Response.Listener<Result> response, Response.ErrorListener errorListener) {
        super("v/setUserPwd.do", response, errorListener);

        putUserVerifyCode();
        mRequestArgs.put("code", code);
        mRequestArgs.put("password", password);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
