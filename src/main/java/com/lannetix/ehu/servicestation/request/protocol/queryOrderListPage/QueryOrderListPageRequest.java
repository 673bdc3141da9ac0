/*
 * Loads the store's order list for one status, optionally with an order id, and on success stores
 * the users of the returned orders in ChatUserCache.
 */
package com.lannetix.ehu.servicestation.request.protocol.queryOrderListPage;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.ChatUserCache;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.main.order.OrderResult;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class QueryOrderListPageRequest extends PostResultRequest<OrderResult> {


    public QueryOrderListPageRequest(int status, long sgoid, Response.Listener<OrderResult> listener, Response.ErrorListener errorListener) {
        super("order/v/getStoreOrderList", listener, errorListener);
        putUserVerifyCode();
        mRequestArgs.put("status", String.valueOf(status));
        // An sgoid of 0 leaves the key out: status 2 with sgoid 0 sends status and smiid only,
        // while sgoid 1234 also sends "1234".
        if (sgoid != 0) {
            mRequestArgs.put("sgoid", String.valueOf(sgoid));
        }
        // smiid is read from UserCache when the request is built, so a user entry must be cached
        // before this constructor runs.
        mRequestArgs.put("smiid", String.valueOf(UserCache.getInstance().getEntry().getSmiid()));
    }

    @Override
    protected Response<OrderResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, OrderResult.class);
    }

    @Override
    protected void onSuccess(OrderResult response) {
        // Base handling runs first; the order users are cached afterwards.
        super.onSuccess(response);

        //缓存所有用户
        ChatUserCache.getInstance().saveOrderUser(response.goodsOrderResponses);

    }
}
