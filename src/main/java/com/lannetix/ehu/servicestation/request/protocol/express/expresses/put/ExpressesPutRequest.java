/*
 * Builds a PUT request to vheader/expresses/ that carries an express id and its receive code, and
 * parses the reply into ExpressesPutResult. It uses the same path as ExpressesGetRequest, so only
 * the method and the arguments tell the two apart.
 */
package com.lannetix.ehu.servicestation.request.protocol.express.expresses.put;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class ExpressesPutRequest extends PostJsonResultRequest<ExpressesPutResult> {
    public static final String URL_0 = "vheader/expresses/";

    public ExpressesPutRequest(String expressId, String receiveCode, Response.Listener<ExpressesPutResult> listener, Response.ErrorListener errorListener) {
        super(Method.PUT, URL_0, listener, errorListener);
        // Both values are sent exactly as given, with no checks.
        putRequestArg("expressId", expressId).putRequestArg("receiveCode", receiveCode);
        putTokenToHeader();
    }

    @Override
    protected Response<ExpressesPutResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, ExpressesPutResult.class);
    }
}
