/*
 * Loads the list of cell regions from getCellRegion, sending only the user verify code. The reply
 * is parsed into the nested CommAreaListResult, whose cellRegions field holds CommunityArea
 * entries. GetCommByAreaRequest then takes an int crid to fetch the communities of one region.
 */
package com.lannetix.ehu.servicestation.request.community;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.CommunityArea;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

import java.util.ArrayList;

public class GetCommAreaListRequest extends PostResultRequest<GetCommAreaListRequest.CommAreaListResult>{

    public GetCommAreaListRequest(Response.Listener<CommAreaListResult> listener,
                                  Response.ErrorListener errorListener) {
        super("v/getCellRegion.do", listener, errorListener);
        putUserVerifyCode();
    }

    @Override
    protected Response<CommAreaListResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, CommAreaListResult.class);
    }

    public class CommAreaListResult extends Result {
        public ArrayList<CommunityArea> cellRegions;
    }

}
