/*
 * Searches communities by free text through the endpoint held in SEARCH_COMMUNITYS and parses the
 * reply into GetCommunityListResult. The same list handling therefore serves the nearby, by-region
 * and search lookups.
 */
package com.lannetix.ehu.servicestation.request.community;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class SearchCommunityListRequest extends PostResultRequest<GetCommunityListResult> {

    public static final String SEARCH_COMMUNITYS = "v/searchCommunityList.do";

    public SearchCommunityListRequest(String searchContent,
                                      Response.Listener<GetCommunityListResult> listener,
                                      Response.ErrorListener errorListener) {
        super(SEARCH_COMMUNITYS, listener, errorListener);
        putUserVerifyCode();
        // searchContent is put as given, with no empty check, unlike sgiName in CheckExsitRequest.
        mRequestArgs.put("searchContent", searchContent);
    }

    @Override
    protected Response<GetCommunityListResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetCommunityListResult.class);
    }
}
