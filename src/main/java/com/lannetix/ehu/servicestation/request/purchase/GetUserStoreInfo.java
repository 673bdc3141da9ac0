/*
 * Fetches the logged-in user's store details with a GET to "common/merchants/detail", sending only
 * the token header and the user verify code, and decodes the reply into a UserStoreInfoResult. On
 * success it also writes the store fields into the cached User. That cache is where
 * GetSupplyGoodsRequest and GetSupplyMenusRequest read the smiid they send as merchantId.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.SDomain;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.entry.mine.User;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取用户的门店信息
 */

public class GetUserStoreInfo extends PostJsonResultRequest<UserStoreInfoResult> {
    public GetUserStoreInfo(Response.Listener<UserStoreInfoResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, SDomain.INSTANCE.getSupplyPoint(), "common/merchants/detail", listener, errorListener);
        putTokenToHeader();
        putUserVerifyCode();
    }

    @Override
    protected Response<UserStoreInfoResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, UserStoreInfoResult.class);
    }

    @Override
    protected void onSuccess(UserStoreInfoResult userStoreInfoResult) {
        // super.onSuccess runs first and the cache is updated afterwards. When data is null the
        // cached user is left unchanged. Four fields are copied: merchantId to smiid, realName,
        // smiAddress, and smiName to shopName; smiPhone is not stored.
        super.onSuccess(userStoreInfoResult);
        //顺便保存成功的信息
        if (userStoreInfoResult.getData() != null) {
            User user = UserCache.getInstance().getEntry();
            user.setSmiid(userStoreInfoResult.getData().getMerchantId());
            user.setRealName(userStoreInfoResult.getData().getRealName());
            user.setSmiAddress(userStoreInfoResult.getData().getSmiAddress());
            user.setShopName(userStoreInfoResult.getData().getSmiName());
            // The same User object taken from getEntry() is modified above and then passed back to
            // setEntry.
            UserCache.getInstance().setEntry(user);
        }
    }
}
