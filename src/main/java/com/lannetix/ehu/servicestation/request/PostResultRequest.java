/*
 * Base class for form-style POST requests whose reply is parsed into a Result subclass. The parse
 * flow matches PostJsonResultRequest: success goes through onSuccess and carries cache headers,
 * while a null result, a failed code or an exception ends as CodeError. Unlike the JSON variant,
 * the identity helpers add only guid and token, and this class keeps its own header map.
 */
package com.lannetix.ehu.servicestation.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.library.request.PostRequest;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.ApplicationUtil;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.elvishew.xlog.XLog;

import java.util.HashMap;
import java.util.Map;

public abstract class PostResultRequest<T extends Result> extends PostRequest<T> {
    /**
     * This map starts empty and is filled only by putTokenToHeader. getHeaders returns the same
     * map, so entries added later are still sent.
     */
    private Map<String, String> mHeader = new HashMap<>();

    public PostResultRequest(String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public PostResultRequest(String url, String requestBody, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, requestBody, listener, errorListener);
    }

    protected Response parseSimpleResponse(NetworkResponse response, Class<T> tClass) {
        try {
            T result = ApplicationUtil.fromJson(getResponseData(response), tClass);
            // A null parse result and a failed isSuccess check take the same branch, and onError
            // may receive null.
            if (result != null && result.isSuccess(getSuccessCode())) {
                onSuccess(result);
                return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            } else {
                onError(result);
                return Response.error(new CodeError(result));
            }
        } catch (Exception e) {
            // The stack trace is printed as well as logged, then the failure becomes a CodeError
            // with no result.
            e.printStackTrace();
            XLog.tag("Request").nst().e("ParseSimpleResponse", e);
            return Response.error(new CodeError());
        }
    }

    protected void onSuccess(T result) {

    }

    protected void onError(T result) {

    }

    /**
     * This value is handed unchanged to Result.isSuccess. Subclasses override it to change which
     * codes count as success.
     */
    protected int[] getSuccessCode() {
        return null;
    }

    /**
     * Both values come from the current UserCache entry, so a cached entry must exist. The method
     * returns this for chaining.
     */
    public Request putUserVerifyCode() {
        mRequestArgs.put("guid", String.valueOf(UserCache.getInstance().getEntry().getGuid()));
        mRequestArgs.put("token", UserCache.getInstance().getEntry().getToken());
        return this;
    }

    public void putTokenToHeader(){
        mHeader.put("guid", String.valueOf(UserCache.getInstance().getEntry().getGuid()));
        mHeader.put("token", UserCache.getInstance().getEntry().getToken());
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return mHeader;
    }
}
