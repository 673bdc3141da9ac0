/*
 * Looks up goods details by scanned barcode at v/getGoodsDetails_v3_0.do, narrowed by the user's
 * zone code. The constructor adds the barcode and zone to mRequestArgs after putUserVerifyCode.
 * The reply is parsed into the nested GoodsDetailsResult, which holds a list of
 * MerchantGoodsInfoModel.
 */
package com.lannetix.ehu.servicestation.request.goods;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

import java.util.ArrayList;

public class GetBarCodeGoodsDetailsRequest extends PostResultRequest<GetBarCodeGoodsDetailsRequest.GoodsDetailsResult> {

    public GetBarCodeGoodsDetailsRequest(String barcode,
                                         Response.Listener<GoodsDetailsResult> listener, Response.ErrorListener errorListener) {
        super("v/getGoodsDetails_v3_0.do", listener, errorListener);
        putUserVerifyCode();
        mRequestArgs.put("barCode", barcode);//条形码
        // The zone code is read from the UserCache singleton when the request is built. A later
        // change to the cached entry does not alter a request that is already constructed.
        mRequestArgs.put("zoneCode", UserCache.getInstance().getEntry().getZoneCode());//地区码
    }

    @Override
    protected Response<GoodsDetailsResult> parseNetworkResponse(
            NetworkResponse response) {
        return parseSimpleResponse(response, GoodsDetailsResult.class);
    }

    /**
     * Same shape as GetGoodsDetailsRequest.GoodsDetailsResult but a separate type. It adds
     * merchantGoodsInfos to the fields of Result.
     */
    public class GoodsDetailsResult extends Result {

        public ArrayList<MerchantGoodsInfoModel> merchantGoodsInfos;

    }

}
