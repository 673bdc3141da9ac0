/*
 * Posts a single cell id with the user verify code to the delete-cell endpoint and reads the reply
 * as a plain Result; each call sends one id, while AddMerchantCellRequest sends a list.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid8.delMerchantCell;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class DelMerchantCellRequest extends PostResultRequest<Result> {
    public static final String URL_0 = "v/delMerchantCell.do";

    public DelMerchantCellRequest(String ciid, Response.Listener<Result> listener,
            Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        mRequestArgs.put("ciid", ciid);
        putUserVerifyCode();
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
