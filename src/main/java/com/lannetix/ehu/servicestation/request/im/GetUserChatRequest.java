/*
 * Looks up chat info for a user with a GET to vheader/getChatInfo, keyed by guid, chat user name,
 * or both. On success it adds the returned data to the shared ChatUserCache, so later lookups can
 * be served from that cache.
 */
package com.lannetix.ehu.servicestation.request.im;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.ChatUserCache;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class GetUserChatRequest extends PostJsonResultRequest<ChatInfoResult> {

    public GetUserChatRequest(String chatUserName, int guid, Response.Listener<ChatInfoResult> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, "vheader/getChatInfo", listener, errorListener);
        putUserVerifyCode();
        // A guid of 0 counts as absent and is not sent.
        if (guid != 0) {
            mRequestArgs.put("guid", guid);
        }

        // A null name is left out, so a call with guid 0 and a null name sends only the
        // verification code.
        if (chatUserName != null) {
            mRequestArgs.put("chatUserName", chatUserName);
        }
    }

    @Override
    protected Response<ChatInfoResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, ChatInfoResult.class);
    }

    /**
     * Caches response.data as is, without checking it first.
     */
    @Override
    protected void onSuccess(ChatInfoResult response) {
        ChatUserCache.getInstance().addToCacheList(response.data);
    }
}
