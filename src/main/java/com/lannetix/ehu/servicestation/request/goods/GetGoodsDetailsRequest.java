/*
 * Looks up goods details by sgiid. It uses the same v/getGoodsDetails_v3_0.do endpoint as the
 * barcode lookup, but sends the numeric id instead of a barcode and zone code. The reply is parsed
 * into its own nested GoodsDetailsResult holding a list of MerchantGoodsInfoModel.
 */
package com.lannetix.ehu.servicestation.request.goods;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

import java.util.ArrayList;

public class GetGoodsDetailsRequest extends PostResultRequest<GetGoodsDetailsRequest.GoodsDetailsResult> {

    public GetGoodsDetailsRequest(Integer sgiids,
            Response.Listener<GoodsDetailsResult> listener, Response.ErrorListener errorListener) {
        super("v/getGoodsDetails_v3_0.do", listener, errorListener);
        putUserVerifyCode();
        // The null check runs first, so the comparison with 0 never unboxes a null. A null or 0 id
        // leaves sgiid out, so the request then carries no goods id.
        if (sgiids != null && sgiids != 0) {
            mRequestArgs.put("sgiid", String.valueOf(sgiids));
        }
    }

    @Override
    protected Response<GoodsDetailsResult> parseNetworkResponse(
            NetworkResponse response) {
        return parseSimpleResponse(response, GoodsDetailsResult.class);
    }

    public class GoodsDetailsResult extends Result {

        public ArrayList<MerchantGoodsInfoModel> merchantGoodsInfos;

    }

}
