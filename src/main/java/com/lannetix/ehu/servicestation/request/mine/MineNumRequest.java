/*
 * Posts to whatever endpoint path the caller passes, adding only the user verify code, and parses
 * the reply into MineNumResult, so the endpoint depends entirely on the caller.
 */
package com.lannetix.ehu.servicestation.request.mine;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class MineNumRequest extends PostResultRequest<MineNumResult> {

    public MineNumRequest(String api, Response.Listener<MineNumResult> response, Response.ErrorListener errorListener) {
        super(api, response, errorListener);

        putUserVerifyCode();
    }

    @Override
    protected Response<MineNumResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, MineNumResult.class);
    }
}
