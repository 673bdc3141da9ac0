/*
 * Posts a list of cell ids to the add-cell endpoint, turning the list into one ciids parameter
 * through HttpAinUtil and adding the user verify code; the reply is read as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid8.addMerchantCell;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.HttpAinUtil;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

import java.util.ArrayList;
import java.util.List;

public class AddMerchantCellRequest extends PostResultRequest<Result> {
    public static final String URL_0 = "v/addMerchantCell.do";

    public AddMerchantCellRequest(List<String> ciids, Response.Listener<Result> listener,
            Response.ErrorListener errorListener) {

        super(URL_0, listener, errorListener);

        // The list is sent unconditionally here, with no null or empty check.
        mParamsList = new ArrayList<>();
        mParamsList.add(HttpAinUtil.getListParams(ciids, "ciids"));

        putUserVerifyCode();
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {

        return parseSimpleResponse(response, Result.class);
    }
}
