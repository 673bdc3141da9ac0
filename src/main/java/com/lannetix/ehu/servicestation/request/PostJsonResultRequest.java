/*
 * Base class for JSON-body requests that parse the reply into a Result subclass and report success
 * or a CodeError to Volley. Subclasses call parseSimpleResponse from parseNetworkResponse, and may
 * override onSuccess, onError and getSuccessCode to hook into it. putUserVerifyCode and
 * putTokenToHeader copy identity values from UserCache into the inherited mRequestArgs and mHeader
 * maps. Both read the cache entry, so one must exist when they are called.
 */
package com.lannetix.ehu.servicestation.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.library.request.PostJsonRequest;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.ApplicationUtil;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.elvishew.xlog.XLog;
import com.github.carecluse.superutil.AppUtils;

import java.util.Map;

public abstract class PostJsonResultRequest<T extends Result> extends PostJsonRequest<T> {

    public PostJsonResultRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public PostJsonResultRequest(String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public PostJsonResultRequest(String url, String requestBody, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, requestBody, listener, errorListener);
    }

    public PostJsonResultRequest(int method, String url, String requestBody, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    /**
     * The reply is parsed into tClass, and a null result or a failed isSuccess check goes to
     * onError and a CodeError wrapping that result. onError can therefore receive null. Any
     * exception, including one from parsing or the hooks, is logged and turned into a CodeError
     * with no result.
     */
    protected Response parseSimpleResponse(NetworkResponse response, Class<T> tClass) {
        try {
            T result = ApplicationUtil.fromJson(getResponseData(response), tClass);
            if (result != null && result.isSuccess(getSuccessCode())) {
                // onSuccess runs before Response.success is built, on the thread Volley uses for
                // parsing, not the listener's thread.
                onSuccess(result);
                return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            } else {
                onError(result);
                return Response.error(new CodeError(result));
            }
        } catch (Exception e) {
            XLog.tag("Request").nst().e("ParseSimpleResponse", e);
            return Response.error(new CodeError());
        }
    }

    protected void onSuccess(T result) {

    }

    protected void onError(T result) {

    }

    /**
     * This value is passed straight to Result.isSuccess. Subclasses override it to supply their
     * own accepted codes.
     */
    protected int[] getSuccessCode() {
        return null;
    }

    /**
     * This adds guid, token, fixed appType and source of "2", and the installed app version to the
     * body arguments. It returns this so the call can be chained.
     */
    public Request putUserVerifyCode() {
        mRequestArgs.put("guid", String.valueOf(UserCache.getInstance().getEntry().getGuid()));
        mRequestArgs.put("token", UserCache.getInstance().getEntry().getToken());
        mRequestArgs.put("appType", "2");
        mRequestArgs.put("source", "2");
        mRequestArgs.put("appVersion", AppUtils.getAppVersionName(BaseApplication.getInstance()));
        return this;
    }

    /**
     * The header form sends only guid, token and appType, not source or appVersion.
     */
    public void putTokenToHeader() {
        mHeader.put("guid", String.valueOf(UserCache.getInstance().getEntry().getGuid()));
        mHeader.put("token", UserCache.getInstance().getEntry().getToken());
        mHeader.put("appType", "2");
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // only header names are logged, values may hold the token
        XLog.tag("Request").nb().nst().nt().d(getClass().getSimpleName() + ":" + "header->" + mHeader.keySet().toString());
        return mHeader;
    }

    /**
     * Null values are skipped, so the key is left out rather than sent empty. This returns this
     * for chaining.
     */
    public PostJsonResultRequest putRequestArg(String key, String value) {
        if (value != null) {
            mRequestArgs.put(key, value);
        }
        return this;
    }
}
