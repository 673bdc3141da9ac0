/*
 * Submits the text of one suggestion to "vheader/suggestin/saveSuggestions", authenticated by the
 * header token; only success or failure comes back, as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.mine;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class SubmitSuggestionRequest extends PostJsonResultRequest<Result> {

    public SubmitSuggestionRequest(String content, Response.Listener<Result> response, Response.ErrorListener errorListener) {
        super("vheader/suggestin/saveSuggestions", response, errorListener);

        putTokenToHeader();
        // The content goes in through putRequestArg rather than by writing mRequestArgs directly.
        putRequestArg("content", content);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
