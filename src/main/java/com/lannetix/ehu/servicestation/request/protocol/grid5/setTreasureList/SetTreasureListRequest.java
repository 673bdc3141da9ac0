/*
 * Builds a POST that uploads a list of merchant goods as a single list parameter. The reply is
 * decoded as a plain Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid5.setTreasureList;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.HttpAinUtil;
import com.lannetix.ehu.servicestation.request.PostResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

import java.util.ArrayList;
import java.util.List;

public class SetTreasureListRequest extends PostResultRequest<Result> {

    public static final String URL_0 = "v/setTreasureList.do";

    public SetTreasureListRequest(
            List<MerchantGoodsInfoModel> merchantGoodsInfos,
            Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        // With a null list the constructor returns early, so neither the verification value nor
        // the list parameter is added to the request.
        if(merchantGoodsInfos == null) {
            return;
        }

        putUserVerifyCode();
        mParamsList = new ArrayList<>();
        // The whole list is converted by HttpAinUtil under the name merchantGoodsInfos and stored
        // in mParamsList, not mRequestArgs.
        mParamsList.add(HttpAinUtil.getListParams(merchantGoodsInfos, "merchantGoodsInfos"));
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
