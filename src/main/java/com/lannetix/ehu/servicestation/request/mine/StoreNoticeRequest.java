/*
 * Fetches store notices from "v/getMerchantNotice.do" with the user verify code and parses the
 * reply into the nested StoreNoticeResult.
 */
package com.lannetix.ehu.servicestation.request.mine;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.StoreNotice;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

import java.util.List;

public class StoreNoticeRequest extends PostResultRequest<StoreNoticeRequest.StoreNoticeResult> {

    public StoreNoticeRequest(Response.Listener<StoreNoticeResult> response, Response.ErrorListener errorListener) {
        super("v/getMerchantNotice.do", response, errorListener);

        putUserVerifyCode();
    }

    @Override
    protected Response<StoreNoticeResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, StoreNoticeResult.class);
    }

    /**
     * Reply shape used only by this request: the base Result fields plus the notices in a public
     * list field.
     */
    public class StoreNoticeResult extends Result {
        public List<StoreNotice> storeMerchantNotices;
    }
}
