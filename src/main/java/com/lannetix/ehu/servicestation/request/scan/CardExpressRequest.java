/*
 * Posts the hand-out of one parcel, identified by expressId, with a remark and three picture
 * strings, and returns a plain Result.
 */
package com.lannetix.ehu.servicestation.request.scan;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 证件领取: hands a parcel out against up to three uploaded ID photos and a remark. The fields
 * carry the names GetCardExpressDetail reads back.
 */
public class CardExpressRequest extends PostJsonResultRequest<Result> {

    public CardExpressRequest(String expressId, String remark, String pic1, String pic2, String pic3,
                              Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        // Uses POST with only the token header.
        super(Method.POST, Domain.CARD_GET_EXPRESS, listener, errorListener);
        putTokenToHeader();
        // remark goes out as licensePickComments, and pic1 to pic3 go out as licensePickPic1 to
        // licensePickPic3. These match the fields of CardExpressDetail.Detail one to one.
        putRequestArg("expressId", expressId)
                .putRequestArg("licensePickComments", remark)
                .putRequestArg("licensePickPic1", pic1)
                .putRequestArg("licensePickPic2", pic2)
                .putRequestArg("licensePickPic3", pic3);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
