/*
 * Confirms one or more fresh items by their ids at v/confirmFresh.do and reads the reply as a bare
 * Result. How the ids are sent depends on how many there are.
 */
package com.lannetix.ehu.servicestation.request.freshorder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.HttpAinUtil;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

import java.util.ArrayList;

public class ConfirmFreshRequest extends PostResultRequest<Result> {

    public ConfirmFreshRequest(ArrayList<Long> hfpidList, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super("v/confirmFresh.do", listener, errorListener);
        // A single id goes into mRequestArgs as one plain value. Two or more go through
        // HttpAinUtil.getListParams into a new mParamsList. A null or empty list sends no hfpids
        // at all.
        if (hfpidList != null && hfpidList.size() == 1) {
            mRequestArgs.put("hfpids", String.valueOf(hfpidList.get(0)));
        } else if (hfpidList != null && hfpidList.size() > 1) {
            mParamsList = new ArrayList<>();
            mParamsList.add(HttpAinUtil.getListParams(hfpidList, "hfpids"));
        }
        putUserVerifyCode();
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
