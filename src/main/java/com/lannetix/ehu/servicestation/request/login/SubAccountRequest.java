/*
 * Sends one operation on a child account to "v/childAccountOper.do", adding only the arguments the
 * caller actually supplies, plus the user verify code, and maps the reply onto SubAccountResult.
 */
package com.lannetix.ehu.servicestation.request.login;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class SubAccountRequest extends PostResultRequest<SubAccountResult> {

    public SubAccountRequest(int roleId, String operation, int childAccountGuid, String childAccountPhone,String password,
                             Response.Listener<SubAccountResult> response, Response.ErrorListener errorListener) {
        super("v/childAccountOper.do", response, errorListener);

        // -1 is the "not given" marker for both childAccountGuid and roleId; with -1 the matching
        // key ("muid" or "roleId") is left out entirely.
        if (childAccountGuid != -1) {
            mRequestArgs.put("muid", String.valueOf(childAccountGuid));
        }
        if (roleId != -1) {
            mRequestArgs.put("roleId", String.valueOf(roleId));
        }
        // Password and childAccountPhone are sent only as a pair: if either is null, neither is
        // added.
        if (password != null && childAccountPhone != null) {
            mRequestArgs.put("password", password);
            mRequestArgs.put("childAccountPhone", childAccountPhone);
        }
        // operation is the one argument set unconditionally.
        mRequestArgs.put("operation", operation);

        putUserVerifyCode();
    }

    @Override
    protected Response<SubAccountResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, SubAccountResult.class);
    }
}
