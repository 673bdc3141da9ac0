/*
 * Base Volley request that sends mRequestArgs as a UTF-8 JSON body and, for GET, also as an
 * encoded query string. URLs are SDomain.ENDPOINT plus apiUrl unless a urlHead is given, and
 * constructors without a method use POST. Subclasses implement parseNetworkResponse, where
 * getResponseData gives the decoded body text. Parsed values reach the listener through
 * deliverResponse.
 */
package com.lannetix.ehu.smlibrary.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.lannetix.ehu.smlibrary.utils.ApplicationUtil;
import com.lannetix.ehu.smlibrary.utils.ClassUtil;
import com.lannetix.ehu.smlibrary.utils.MLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public abstract class PostJsonRequest<T> extends Request<T> {

	/** Charset for request. */
	protected static final String PROTOCOL_CHARSET = "utf-8";

	/** Content type for request. */
	private static final String PROTOCOL_CONTENT_TYPE = String.format("application/json; charset=%s", PROTOCOL_CHARSET);

	/** 适用于Get请求时，追加参数 **/
	protected Map<String, Object> mRequestArgs = new HashMap<String, Object>();

	/** HTTP Header **/
	protected Map<String, String> mHeader = new HashMap<String, String>();

	/**
	 * Guards getUrl so the query string is appended only once; it is cleared after the first
	 * rewrite.
	 */
	protected boolean appendUrl = true;

	private Response.Listener<T> mListener;

	public PostJsonRequest(int method, String apiUrl, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		// No separator is inserted between the endpoint and apiUrl; the two are concatenated as
		// they are.
		super(method, SDomain.ENDPOINT + apiUrl, errorListener);
		mListener = listener;
	}

	public PostJsonRequest(int method, String urlHead, String apiUrl, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		// urlHead replaces the default endpoint and is concatenated to apiUrl as it is.
		super(method, urlHead + apiUrl, errorListener);
		mListener = listener;
	}

	public PostJsonRequest(String apiUrl, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(Method.POST, SDomain.ENDPOINT + apiUrl, errorListener);
		mListener = listener;
	}

	public PostJsonRequest(String urlHead, String apiUrl, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(Method.POST, urlHead + apiUrl, errorListener);
		mListener = listener;
	}

	@Override
	public String getPostBodyContentType() {
		// Delegates so the old POST hook and getBodyContentType report the same JSON type.
		return getBodyContentType();
	}

	/**
	 * Returns the content type of the POST or PUT body.
	 */
	@Override
	public String getBodyContentType() {
		return PROTOCOL_CONTENT_TYPE;
	}

	@Override
	protected VolleyError parseNetworkError(VolleyError volleyError) {
		return super.parseNetworkError(volleyError);
	}

	/**
	 * 获取响应返回的数据
	 * 
	 * @param response
	 * @return 响应返回的json数据
	 * @throws UnsupportedEncodingException
	 */
	protected String getResponseData(NetworkResponse response) throws UnsupportedEncodingException {
		// Decodes the body with the charset from the response headers;
		// HttpHeaderParser.parseCharset falls back to ISO-8859-1 when none is given.
		String data = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
		MLog.i("mRequest", getClass().getSimpleName() + "->" + data);
		return data;
	}

	@Override
	protected void deliverResponse(T response) {
		mListener.onResponse(response);
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		try {
			// Serializes the whole argument map with ApplicationUtil.toJson; a null result means
			// no body is sent.
			String mRequestBody = ApplicationUtil.toJson(mRequestArgs);
			MLog.i("mRequestParams", getClass().getSimpleName() + "->" + mRequestBody);
			return mRequestBody == null ? null : mRequestBody.getBytes(PROTOCOL_CHARSET);
		} catch (UnsupportedEncodingException uee) {
			// UTF-8 is always present on Java platforms, so this branch only logs and returns no
			// body.
			VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", getClass().getSimpleName(), PROTOCOL_CHARSET);
			return null;
		}
	}
	
	@Override
	public String getUrl() {
		if (appendUrl) {
			// Only GET requests with at least one argument are rewritten; any other request
			// returns the URL unchanged.
			if (mRequestArgs != null && getMethod() == Method.GET && mRequestArgs.size() > 0) {
				StringBuilder encodedParams = new StringBuilder(super.getUrl());
				encodedParams.append('?');
				for (Map.Entry<String, Object> entry : mRequestArgs.entrySet()) {
					try {
						Object value = entry.getValue();
						boolean append = false;
						// Only wrapper-type and String values become query parameters; every other
						// value, null included, is skipped.
						if (value != null && ClassUtil.isWrapClass(value.getClass())) {// 判断是否是基本类型
							append = true;
						} else if (value instanceof String) {
							append = true;
						}
						if (append) {
							// Keys and values are URL-encoded with the params encoding; for
							// example, page=2 and q="a b" give ?page=2&q=a+b, in HashMap iteration
							// order.
							encodedParams.append(URLEncoder.encode(entry.getKey(), getParamsEncoding()));
							encodedParams.append('=');
							encodedParams
									.append(URLEncoder.encode(String.valueOf(entry.getValue()), getParamsEncoding()));
							encodedParams.append('&');
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				// Drops the trailing '&'; if no entry qualified, it drops the '?' instead and
				// leaves the base URL.
				encodedParams.deleteCharAt(encodedParams.length() - 1);
				// Cleared before the write, so later getUrl calls return the stored URL without
				// appending the arguments again.
				appendUrl = false;
				// Overwrites Request's private mUrl by reflection, so super.getUrl returns the
				// full URL from then on.
				ClassUtil.setPrivateParameter(this, "mUrl", encodedParams.toString());
			}
		}
		return super.getUrl();
	}

	@Override
	protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

}
