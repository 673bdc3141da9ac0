/*
 * Base Volley request that sends mRequestArgs as a UTF-8 JSON body, or for GET also appends its
 * simple-valued entries to the URL as a query string. Subclasses fill mRequestArgs and implement
 * parseNetworkResponse, typically reading the body through getResponseData. The parsed value is
 * delivered to the listener given at construction. The URL is the SDomain endpoint or a custom
 * domain joined directly with the path.
 */
package com.lannetix.ehu.library.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.lannetix.ehu.library.utils.ApplicationUtil;
import com.lannetix.ehu.library.utils.ClassUtil;
import com.elvishew.xlog.XLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 将mRequestArgs中的数据以json字符串提交到url指定的服务器（GET请求时拼接到url上），返回Response<T>类型的响应，
 * 继承此类须重写成员方法 protected Response<T> parseNetworkResponse(NetworkResponse response)
 */
public abstract class PostJsonRequest<T> extends Request<T> {

    /**
     * Charset for request.
     */
    protected static final String PROTOCOL_CHARSET = "utf-8";

    /**
     * Content type for request.
     */
    private static final String PROTOCOL_CONTENT_TYPE = String.format("application/json; charset=%s", PROTOCOL_CHARSET);

    private Response.Listener<T> mListener;

    /**
     * Request parameters; serialized whole into the body and, for GET, partly into the URL.
     */
    protected Map<String, Object> mRequestArgs = new HashMap<>();

    protected Map<String, String> mHeader = new HashMap<>();

    /**
     * Guards getUrl so the query string is built only once; it is cleared after the URL is
     * rewritten.
     */
    protected boolean appendUrl = true;

    public PostJsonRequest(int method, String path, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // Endpoint and path are concatenated as-is; no slash is inserted.
        super(method, SDomain.INSTANCE.getEndPoint() + path, errorListener);
        mListener = listener;
    }

    public PostJsonRequest(int method, String customDomain, String path, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, customDomain + path, errorListener);
        mListener = listener;
    }

    /**
     * Constructors without a method argument use POST.
     */
    public PostJsonRequest(String path, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.POST, SDomain.INSTANCE.getEndPoint() + path, errorListener);
        mListener = listener;
    }

    public PostJsonRequest(String customDomain, String path, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.POST, customDomain + path, errorListener);
        mListener = listener;
    }

    @Override public String getPostBodyContentType() {
        return getBodyContentType();
    }

    @Override public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }

    @Override protected VolleyError parseNetworkError(VolleyError volleyError) {
        return super.parseNetworkError(volleyError);
    }

    protected String getResponseData(NetworkResponse response) throws UnsupportedEncodingException {
        // Decodes with the charset Volley parses from the response headers, then logs the whole
        // body.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        XLog.tag("Request").nst().d(getClass().getSimpleName() + ":response->" + jsonString);
        return jsonString;
    }

    /**
     * 子类需对Response<T>的T进行解析并封装成对象
     */
    @Override protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    @Override protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] bytes = null;
        try {
            // If JSON conversion yields null the body is null; an encoding failure is only logged
            // and also leaves a null body.
            final String mRequestBody = ApplicationUtil.toJson(mRequestArgs);
            XLog.tag("Request").nst().d(getClass().getSimpleName() + ":requestBody->" + mRequestBody);
            bytes = mRequestBody == null ? null : mRequestBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                    getClass().getSimpleName(), PROTOCOL_CHARSET);
        }
        return bytes;
    }

    @Override public String getUrl() {
        // Runs only for GET with a non-empty map and only once; later calls return the already
        // rewritten URL.
        if (appendUrl && mRequestArgs != null && getMethod() == Method.GET && mRequestArgs.size() > 0) {
            StringBuilder sb = new StringBuilder(super.getUrl());
            sb.append('?');
            for (Map.Entry<String, Object> entry : mRequestArgs.entrySet()) {
                try {
                    // Only values that are Strings or that ClassUtil.isWrapClass accepts go into
                    // the query; nulls and other objects stay only in the JSON body.
                    if (entry.getValue() == null || !ClassUtil.isWrapClass(entry.getValue().getClass())
                            && !(entry.getValue() instanceof String)) {
                        continue;
                    }
                    // Keys and values are URL-encoded, e.g. {page=1, q="a b"} gives
                    // "?page=1&q=a+b", in no fixed order.
                    sb.append(URLEncoder.encode(entry.getKey(), getParamsEncoding()));
                    sb.append('=');
                    sb.append(URLEncoder.encode(String.valueOf(entry.getValue()), getParamsEncoding()));
                    sb.append('&');
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Drops the trailing '&'; if every entry was skipped it drops the '?' instead, leaving
            // the plain URL.
            sb.deleteCharAt(sb.length() - 1);
            appendUrl = false;
            // Writes the new URL into Volley's private mUrl field by reflection so super.getUrl
            // returns it from now on.
            ClassUtil.setPrivateParameter(this, "mUrl", sb.toString());
            XLog.tag("Request").nst().d(getClass().getSimpleName() + ":getUrl->" + sb.toString());
        }
        return super.getUrl();
    }
}
