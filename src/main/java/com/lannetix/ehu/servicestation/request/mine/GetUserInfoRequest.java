/*
 * Requests the current user's profile from "v/getMyInfo.do"; the only argument added is the user
 * verify code, and the reply is mapped onto UserIfon.
 */
package com.lannetix.ehu.servicestation.request.mine;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.entry.mine.UserIfon;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class GetUserInfoRequest extends PostResultRequest<UserIfon> {

    public GetUserInfoRequest(Response.Listener<UserIfon> response, Response.ErrorListener errorListener) {
        super("v/getMyInfo.do", response, errorListener);

        putUserVerifyCode();
    }

    @Override
    protected Response<UserIfon> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, UserIfon.class);
    }
}
