/*
 * Turns Volley request errors into user-facing messages and request state changes. For a
 * CodeError, the onCodeError hook gets the first chance and, if it returns true, ends handling.
 * Otherwise an unlogin code shows a toast and calls the unLogin hook, and any other code is shown
 * through AlertServer. Errors that are not CodeErrors are mapped by type to string resources, and
 * a NoPrivilegeError closes its request tag. Exceptions are logged and not rethrown.
 */
package com.lannetix.ehu.smlibrary.request;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.lannetix.ehu.smlibrary.R;
import com.lannetix.ehu.smlibrary.api.AsyncHttp;
import com.lannetix.ehu.smlibrary.app.AlertServer;
import com.lannetix.ehu.smlibrary.app.SApplicationMaster;
import com.lannetix.ehu.smlibrary.utils.MLog;

/**
 * 处理错误响应信息
 */
public class BaseCodeErrorListener implements Response.ErrorListener {

	/**
	 * When false, AlertServer messages are suppressed; the unlogin toast does not depend on this
	 * flag.
	 */
	private boolean isShowCodeConstant = true;
	/**
	 * When false, unlogin codes skip the toast and unLogin and fall through to the generic alert
	 * branch.
	 */
	private boolean comeLogin = true;
	private Context mContext;

	public BaseCodeErrorListener() {
		// The no-argument form uses the application context, so toasts and strings do not depend
		// on an activity.
		mContext = SApplicationMaster.getApplication();
	}

	public BaseCodeErrorListener(Context context) {
		this.mContext = context;
	}

	public void onErrorResponse(VolleyError error) {
		try {
			if (error instanceof CodeError) {
				int errorCode = ((CodeError) error).getResultCode();
				// A true return exits the method, so alerts and the privilege step below are
				// skipped too.
				if (onCodeError((CodeError) error)) {
					return;
				} else if (errorCode == ResultCodeConstantsIF.UN_LOGIN && comeLogin) {
					Toast.makeText(mContext, ((CodeError) error).getCodeConstant(), Toast.LENGTH_SHORT).show();
					unLogin();
				} else if (isShowCodeConstant) {
					AlertServer.show(((CodeError) error).getCodeConstant());
				}
			} else if (isShowCodeConstant) {
				if (error instanceof NullNetWorkError) {
					AlertServer.show(R.string.error_null_network);
				} else if (error instanceof NetworkError) {
					// The HTTP status is appended only when a response exists, giving the network
					// message followed by, for example, (502).
					AlertServer.show(mContext.getString(R.string.error_error_network) + (error.networkResponse != null ? "(" + error.networkResponse.statusCode + ")" : ""));
				} else if (error instanceof ServerError) {
					AlertServer.show(R.string.error_null_service);
				} else if (error instanceof TimeoutError) {
					AlertServer.show(R.string.error_time_out);
				}
			}
			// This runs whatever isShowCodeConstant is, so the tagged request is switched to CLOSE
			// even when alerts are muted.
			if (error instanceof NoPrivilegeError) {
				AsyncHttp.getInstance().changeRequestPrivilege(((NoPrivilegeError) error).requestTag, Privilege.CLOSE);
			}
		} catch (Exception e) {
			MLog.e("Request", "Request Error Exception");
		}
	}

	/**
	 * Empty hook for subclasses, called right after the unlogin toast.
	 */
	public void unLogin() {
	}

	public BaseCodeErrorListener showCodeConstant(boolean isshow) {
		this.isShowCodeConstant = isshow;
		// Returns this so the setters can be chained when the listener is created.
		return this;
	}

	public BaseCodeErrorListener setComeLogin(boolean comeLogin) {
		this.comeLogin = comeLogin;
		return this;
	}

	public boolean onCodeError(CodeError codeError) {
		// The default false lets the built-in handling run for every CodeError.
		return false;
	}

	public Context getContext() {
		return mContext;
	}
}
