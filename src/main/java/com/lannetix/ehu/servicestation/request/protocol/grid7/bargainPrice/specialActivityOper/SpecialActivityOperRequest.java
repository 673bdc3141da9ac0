/*
 * Sends an operation on a special activity, chosen by type, and parses the reply into a
 * SpecialActivityOperResult. The constructor adds the verify code and type, then each non-null
 * scalar field, then the goods list and the limitation object through HttpAinUtil helpers.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.specialActivityOper;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.utils.HttpAinUtil;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

import java.util.ArrayList;
import java.util.List;

public class SpecialActivityOperRequest extends PostResultRequest<SpecialActivityOperResult> {

    public static final String URL_0 = "v/specialActivityOper.do";

    public SpecialActivityOperRequest(String type, String activityid, String activityName,
                                      String startTime, String endTime, String status,
                                      List<CheckStock> specialActivityGoods, CheckStock specialActivityLimitation,
                                      Response.Listener<SpecialActivityOperResult> listener,
                                      Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
        mRequestArgs.put("type", type);
        if (activityid != null) mRequestArgs.put("activityid", activityid);
        if (activityName != null) mRequestArgs.put("activityName", activityName);
        if (startTime != null) mRequestArgs.put("startTime", startTime);
        if (endTime != null) mRequestArgs.put("endTime", endTime);
        if (status != null) mRequestArgs.put("status", status);
        // A null or empty goods list leaves mParamsList untouched, so no
        // specialActivityGoodsRequests parameter is sent; otherwise the whole list is turned into
        // one entry under that name.
        if (specialActivityGoods != null && !specialActivityGoods.isEmpty()) {
            mParamsList = new ArrayList<>();
            mParamsList.add(HttpAinUtil.getListParams(specialActivityGoods, "specialActivityGoodsRequests"));
        }
        // The limitation object is passed to HttpAinUtil.addObject together with mRequestArgs as
        // the map to add to; nothing is added when it is null.
        if (specialActivityLimitation != null)
            HttpAinUtil.addObject(specialActivityLimitation, mRequestArgs);
    }

    @Override
    protected Response<SpecialActivityOperResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, SpecialActivityOperResult.class);
    }
}
