/*
 * Posts an admin remark for one order to v/addAdminRemark.do. The constructor fills mRequestArgs
 * with the order id and the remark text, and parseNetworkResponse passes the raw reply to
 * parseSimpleResponse to get a bare Result.
 */
package com.lannetix.ehu.servicestation.request.freshorder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class AddAdminRemarkRequest extends PostResultRequest<Result> {

    public AddAdminRemarkRequest(long foid, String adminRemark, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super("v/addAdminRemark.do", listener, errorListener);
        // The long id is sent as its decimal string, so 42 becomes "42".
        mRequestArgs.put("foid", String.valueOf(foid));
        mRequestArgs.put("adminRemark", adminRemark);
        putUserVerifyCode();
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
