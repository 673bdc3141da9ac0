/*
 * Builds a POST to v/getGoodsList.do and parses the reply into GetGoodsListResult. Its arguments
 * carry the verify code, the numeric type, and whichever of the three ids are non-null. On
 * success, and only for the type equal to MarketManagerAct's show value, it passes the returned
 * sgiids to XingXiangModel.save.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.main.activity.marketmanager.MarketManagerAct;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangModel;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * desc   : 经营管理商品列表
 */
public class GetGoodsListRequest extends PostResultRequest<GetGoodsListResult> {
    public static final String URL_0 = "v/getGoodsList.do";
    /**
     * Kept so that onSuccess, which runs after parsing, can tell which list type this request
     * asked for.
     */
    private int type;
    public GetGoodsListRequest(String sgmfid, String sgmsid, String sgiid, int type, Response.Listener<GetGoodsListResult> listener,
                               Response.ErrorListener errorListener){
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
        this.type=type;
        mRequestArgs.put("type", String.valueOf(type));
        // A null id is left out of the arguments entirely; each of the three ids is checked on its
        // own.
        if(sgmfid!=null){
            mRequestArgs.put("sgmfid", sgmfid);
        }
        if(sgmsid!=null){
            mRequestArgs.put("sgmsid", sgmsid);
        }
        if(sgiid!=null){
            mRequestArgs.put("sgiid", sgiid);
        }
    }

    @Override
    protected Response<GetGoodsListResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetGoodsListResult.class);
    }

    @Override
    protected void onSuccess(GetGoodsListResult result) {
        // The parent handling runs first. The save then happens only when the type matches and the
        // list is non-null, so other types or a missing list leave the saved data untouched.
        super.onSuccess(result);
        if(type== MarketManagerAct.Companion.getShow()&&result.sgiids!=null)
            XingXiangModel.save(result.sgiids);
    }
}
