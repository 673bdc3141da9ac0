/*
 * Builds a Volley POST on the SDomain.PAYDPOINT domain that asks the server to move a goods order
 * from status 6 to status 3 and sends a reason. Unlike the form-style requests, it sends its
 * arguments as a JSON body and sets its own login headers. The reply is parsed into a plain
 * Result.
 */
package com.lannetix.ehu.servicestation.request.order;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.PostResultRequest;
import com.lannetix.ehu.smlibrary.request.Result;
import com.lannetix.ehu.smlibrary.request.SDomain;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeleteOrderRequest extends PostResultRequest<Result> {

    public DeleteOrderRequest(Long sgoid, String reason, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(SDomain.PAYDPOINT, "order/v/updateGoodsOrderStatus.do", listener, errorListener);
        putUserVerifyCode();
        mRequestArgs.put("sgoid", String.valueOf(sgoid));
        mRequestArgs.put("reason", reason);
        // The status change is fixed: only an order in status 6 is named, and it is moved to 3.
        mRequestArgs.put("oldStatus", String.valueOf(6));
        mRequestArgs.put("newStatus", String.valueOf(3));
        Log.i("YUN","sgoid:"+sgoid+"reason:"+reason);
    }
    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headMap = new HashMap<>();
        if (UserCache.getInstance().isLogin()) {
            headMap.put("guid", String.valueOf(UserCache.getInstance().getEntry().getGuid()));
            headMap.put("token", UserCache.getInstance().getEntry().getToken());
            headMap.put("source", String.valueOf(2));
        }

        return headMap;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + getParamsEncoding();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // If the encoding is not supported, the empty array stays in place and the request goes
        // out with no body.
        byte[] body=new byte[0];
        try {
            // Serialises all request arguments, including the verify code added in the
            // constructor, as a single flat JSON object.
            body =new JSONObject(mRequestArgs).toString().getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return body;
    }
}
