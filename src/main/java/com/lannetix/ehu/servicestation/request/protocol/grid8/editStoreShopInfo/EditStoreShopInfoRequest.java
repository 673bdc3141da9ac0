/*
 * Sends the editable shop settings from a StoreShopInfoBean as a PUT JSON request and reads the
 * reply as a plain Result. The token goes in the header and the cached user's guid is added before
 * any bean field. Only non-null string fields of the bean are sent, so a null leaves that setting
 * out of the request, while the two new-user flags are always sent.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid8.editStoreShopInfo;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo.StoreShopInfoBean;

public class EditStoreShopInfoRequest extends PostJsonResultRequest<Result> {
    public static final String URL_0 = "v2/editStoreShopInfo.do";

    public EditStoreShopInfoRequest(StoreShopInfoBean entry, Response.Listener<Result> listener,
                                    Response.ErrorListener errorListener) {
        super(Request.Method.PUT, URL_0, listener, errorListener);
        putTokenToHeader();
        mRequestArgs.put("guid", String.valueOf(UserCache.getInstance().getEntry().getGuid()));
        // Fields such as smiid, smiName, the counts, serviceCharge, maxSmiDistribution and the
        // lists are not sent by this request.
        if (entry.smiNotice != null) {
            mRequestArgs.put("smiNotice", entry.smiNotice);
        }
        if (entry.smiShippingTime != null) {
            mRequestArgs.put("smiShippingTime", entry.smiShippingTime);
        }
        if (entry.smiSendUp != null) {
            mRequestArgs.put("smiSendUp", entry.smiSendUp);
        }
        if (entry.smiDistribution != null) {
            mRequestArgs.put("smiDistribution", entry.smiDistribution);
        }
        if (entry.smiWithFree != null) {
            mRequestArgs.put("smiWithFree", entry.smiWithFree);
        }
        if (entry.smiPhone != null) {
            mRequestArgs.put("smiPhone", entry.smiPhone);
        }
        if (entry.smiAddress != null) {
            mRequestArgs.put("smiAddress", entry.smiAddress);
        }
        if (entry.smiAvatar != null) {
            mRequestArgs.put("smiAvatar", entry.smiAvatar);
        }
        // Being primitive booleans, these default to false, so a flag the caller never set is sent
        // as false rather than skipped.
        mRequestArgs.put("newUserDistributionFree", entry.newUserDistributionFree);
        mRequestArgs.put("newUserSendUpFree", entry.newUserSendUpFree);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {

        return parseSimpleResponse(response, Result.class);
    }
}
