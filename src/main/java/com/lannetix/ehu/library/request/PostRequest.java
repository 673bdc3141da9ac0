/*
 * Base Volley POST request that sends mRequestArgs as form parameters and appends each string in
 * mParamsList verbatim to the encoded body. Both containers are handed to the addParams hook at
 * the end of each constructor for subclasses to fill. Subclasses implement parseNetworkResponse,
 * usually via getResponseData, and the parsed value goes to the listener.
 */
package com.lannetix.ehu.library.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.elvishew.xlog.XLog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 通过post方式将mRequestArgs中的参数（及mParamsList中的附加内容）提交到url指定的服务器，返回Response<T>类型的响应，
 * 继承此类须重写成员方法 protected Response<T> parseNetworkResponse(NetworkResponse response)
 */
public abstract class PostRequest<T> extends Request<T> {

    private Response.Listener<T> mListener;

    protected Map<String, String> mRequestArgs = new HashMap<>();

    /**
     * Raw fragments appended after the form body with no separator, so each needs its own '&' and
     * encoding.
     */
    protected ArrayList<String> mParamsList = new ArrayList<>();

    public PostRequest(String path, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.POST, SDomain.INSTANCE.getEndPoint() + path, errorListener);
        mListener = listener;
        // This runs from the base constructor, so subclass fields are not yet initialised;
        // mParamsList is an empty list here.
        addParams(mRequestArgs, mParamsList);
    }

    public PostRequest(String customDomain, String path, Response.Listener<T> listener,
            Response.ErrorListener errorListener) {
        // Custom domain and path are joined as-is.
        super(Method.POST, customDomain + path, errorListener);
        mListener = listener;
        addParams(mRequestArgs, mParamsList);
    }

    @Override public Map<String, String> getParams() throws AuthFailureError {
        XLog.tag("Request").nst().d(getClass().getSimpleName() + ":requestBody:->" + mRequestArgs.toString());
        // Returns the live map, so Volley encodes whatever it holds when the body is built.
        return mRequestArgs;
    }

    @Override protected VolleyError parseNetworkError(VolleyError volleyError) {
        return super.parseNetworkError(volleyError);
    }

    protected String getResponseData(NetworkResponse response) throws UnsupportedEncodingException {
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        XLog.tag("Request").nst().d(getClass().getSimpleName() + ":response:->" + jsonString);
        return jsonString;
    }

    /**
     * 子类需对Response<T>的T进行解析并封装成对象
     */
    @Override protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    @Override protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }

    @Override public byte[] getBody() throws AuthFailureError {
        // With no extra fragments the body is Volley's ordinary form encoding of getParams.
        if (mParamsList == null || mParamsList.isEmpty()) {
            return super.getBody();
        }
        byte[] bytes = super.getBody();
        // The form bytes are decoded with the platform default charset before the fragments are
        // appended, then re-encoded with getParamsEncoding.
        StringBuffer sb = new StringBuffer(bytes == null ? "" : new String(bytes));
        for (String param : mParamsList) {
            sb.append(param);
        }
        try {
            XLog.tag("Request").nst().d(sb.toString());
            return sb.toString().getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If re-encoding fails, the fragments are dropped and the plain form body is sent.
        return super.getBody();
    }

    /**
     * Does nothing by default; the maps passed in are this request's own mRequestArgs and
     * mParamsList.
     */
    public void addParams(Map<String, String> params, ArrayList<String> mParams) {

    }
}
