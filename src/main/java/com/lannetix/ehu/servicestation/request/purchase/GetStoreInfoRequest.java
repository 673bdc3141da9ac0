/*
 * Fetches a supplier's details with a GET to "suppliers/detail" on the supply point domain. The
 * constructor adds the supplierId argument, the user verify code and the token header, and the
 * reply is decoded into a StoreInfoResult whose data holds a StoreMerchant.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.SDomain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class GetStoreInfoRequest extends PostJsonResultRequest<StoreInfoResult> {

    public GetStoreInfoRequest(int supplierId, Response.Listener<StoreInfoResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, SDomain.INSTANCE.getSupplyPoint(), "suppliers/detail", listener, errorListener);
        mRequestArgs.put("supplierId", supplierId);
        putUserVerifyCode();
        putTokenToHeader();
    }

    @Override
    protected Response<StoreInfoResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, StoreInfoResult.class);
    }
}
