/*
 * Saves a merchant's goods entry through v/addMerchantGoods.do. It copies fields from a
 * MerchantGoodsInfoModel into mRequestArgs and parses the reply into a bare Result. Only sgiid is
 * always sent; each other field is added only when it holds a value.
 */
package com.lannetix.ehu.servicestation.request.goods;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

public class SetGoodsRequest extends PostResultRequest<Result> {

    public SetGoodsRequest(MerchantGoodsInfoModel merchantGoodsInfo,
            Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super("v/addMerchantGoods.do", listener, errorListener);
        putUserVerifyCode();
        // sgiid is put unconditionally. merchantGoodsInfo must be non-null, or the constructor
        // throws a NullPointerException here.
        mRequestArgs.put("sgiid", merchantGoodsInfo.sgiid);

        // The text fields below are each sent only when TextUtils.isEmpty is false. A null or
        // empty string is therefore left out rather than sent as an empty argument.
        if (!TextUtils.isEmpty(merchantGoodsInfo.smgDescribe)) {
            mRequestArgs.put("smgDescribe", merchantGoodsInfo.smgDescribe);
        }

        if (!TextUtils.isEmpty(merchantGoodsInfo.smgPrice)) {
            // The model's smgPrice is sent under the key sellPrice. Every other key matches its
            // field name.
            mRequestArgs.put("sellPrice", merchantGoodsInfo.smgPrice);
        }

        if (!TextUtils.isEmpty(merchantGoodsInfo.costPrice)) {
            mRequestArgs.put("costPrice", merchantGoodsInfo.costPrice);
        }

        if (merchantGoodsInfo.inventory != null) {
            // inventory is checked for null rather than emptiness. Its doubleValue is formatted
            // with Double.toString, so 5 is sent as "5.0".
            mRequestArgs.put("inventory", Double.toString(merchantGoodsInfo.inventory.doubleValue()));
        }

        if (!TextUtils.isEmpty(merchantGoodsInfo.productionDate)) {
            mRequestArgs.put("productionDate", merchantGoodsInfo.productionDate);
        }

        if (!TextUtils.isEmpty(merchantGoodsInfo.shelfLifeDays)) {
            mRequestArgs.put("shelfLifeDays", merchantGoodsInfo.shelfLifeDays);
        }

        if (!TextUtils.isEmpty(merchantGoodsInfo.smgStandard)) {
            mRequestArgs.put("smgStandard", merchantGoodsInfo.smgStandard);
        }
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }

}
