/*
 * Marks a set of express items, given by their serial numbers, as stored through
 * setExpressStorage, and parses the reply into a plain Result. It authenticates with the user
 * verify code. How the numbers are sent depends on how many there are.
 */
package com.lannetix.ehu.servicestation.request.bill;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.HttpAinUtil;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

import java.util.ArrayList;
import java.util.List;

public class SetExpressStorageRequest extends PostResultRequest<Result> {

    public SetExpressStorageRequest(List<String> expressSerialNumbers, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super("v/setExpressStorage.do", listener, errorListener);
        putUserVerifyCode();
        // A single number goes into mRequestArgs under courierNumbers. Two or more go as one list
        // parameter, built by HttpAinUtil.getListParams, into a freshly created mParamsList. A
        // null or empty list sends no courierNumbers at all.
        if (null != expressSerialNumbers && expressSerialNumbers.size() == 1) {
            // String.valueOf returns the text unchanged, except that a null element becomes the
            // string "null".
            mRequestArgs.put("courierNumbers", String.valueOf(expressSerialNumbers.get(0)));
        } else if (null != expressSerialNumbers && expressSerialNumbers.size() > 1) {
            mParamsList = new ArrayList<>();
            mParamsList.add(HttpAinUtil.getListParams(expressSerialNumbers, "courierNumbers"));
        }
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
