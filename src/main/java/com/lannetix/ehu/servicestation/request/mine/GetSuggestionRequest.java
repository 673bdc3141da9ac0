/*
 * Fetches the current user's submitted suggestions with a GET to
 * "vheader/suggestin/getMySuggestions" and parses the reply into SuggestionList.
 */
package com.lannetix.ehu.servicestation.request.mine;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.entry.mine.SuggestionList;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class GetSuggestionRequest extends PostJsonResultRequest<SuggestionList> {


    public GetSuggestionRequest(Response.Listener<SuggestionList> response, Response.ErrorListener errorListener) {
        // Unlike most requests here, the HTTP method is passed explicitly, as GET.
        super(Request.Method.GET, "vheader/suggestin/getMySuggestions", response, errorListener);

        // Only the header token is added; no body arguments or verify code are set.
        putTokenToHeader();
    }

    @Override
    protected Response<SuggestionList> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, SuggestionList.class);
    }
}
