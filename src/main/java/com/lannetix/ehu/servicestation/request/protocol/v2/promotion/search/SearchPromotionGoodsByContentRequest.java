/*
 * Builds a GET request to the v2 promotion search path that looks up goods by search text within
 * one activity and page, and decodes the reply into a SearchPromotionGoodsByContentResult. The
 * constructor sets the three arguments and the token header, and parseNetworkResponse passes the
 * raw response to parseSimpleResponse with the result class.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.search;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class SearchPromotionGoodsByContentRequest extends PostJsonResultRequest <SearchPromotionGoodsByContentResult> {
    /**
     * This relative path goes to super with no domain argument, unlike the purchase requests,
     * which pass SDomain's supply point.
     */
    public static final String URL_0 = "v2.0/search/searchPromotionGoodsByContent";

    public SearchPromotionGoodsByContentRequest(String activityId, String pageId, String searchContent,
                                                Response.Listener<SearchPromotionGoodsByContentResult> listener,
                                                Response.ErrorListener errorListener) {
        super(Method.GET, URL_0, listener, errorListener);
        putRequestArg("searchContent", searchContent);
        putRequestArg("activityId", activityId);
        putRequestArg("pageId", pageId);

        putTokenToHeader();
    }

    @Override
    protected Response<SearchPromotionGoodsByContentResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, SearchPromotionGoodsByContentResult.class);
    }
}
