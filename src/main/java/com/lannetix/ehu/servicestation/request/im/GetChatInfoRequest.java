/*
 * Looks up chat profile data with GET by any of three identifiers and hands the listener a
 * UserNewChatResult.
 */
package com.lannetix.ehu.servicestation.request.im;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.Domain;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取聊天用户信息, by chat user name, user id or store id; null ones are not sent.
 */
public class GetChatInfoRequest extends PostJsonResultRequest<UserNewChatResult> {

    public GetChatInfoRequest(String chatUserName, String cId, String mId,
                              Response.Listener<UserNewChatResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, Domain.GET_CHAT_INFO_NEW, listener, errorListener);
        putTokenToHeader();
        // putRequestArg returns the request, so the three lookup keys can be added in one chained
        // call, and each value is passed to it as given.
        putRequestArg("chatUserName", chatUserName).putRequestArg("cId", cId).putRequestArg("mId", mId);
    }

    @Override
    protected Response<UserNewChatResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, UserNewChatResult.class);
    }
}
