/*
 * Volley error listener that turns request failures into user-facing messages. A CodeError is
 * first offered to the onCodeError hook; otherwise an UN_LOGIN code gives a toast and calls the
 * unLogin hook, and other codes show their message through AlertServer. Transport errors map to
 * fixed string resources by type. A NoPrivilegeError also closes its request's privilege in
 * AsyncHttp.
 */
package com.lannetix.ehu.library.request;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.library.app.AlertServer;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.elvishew.xlog.XLog;

public class BaseCodeErrorListener implements Response.ErrorListener {

    private Context mContext;
    private boolean isShowCodeConstant = true;
    private boolean comeLogin = true;

    /**
     * Uses the application instance as the Context for toasts and string lookups.
     */
    public BaseCodeErrorListener() {
        this.mContext = BaseApplication.getInstance();
    }

    public BaseCodeErrorListener(Context context) {
        this.mContext = context;
    }

    @Override public void onErrorResponse(VolleyError e) {
        try {
            if (e instanceof CodeError) {
                int resultCode = ((CodeError) e).getResultCode();
                // Returning true from onCodeError ends handling here, which also skips the
                // NoPrivilegeError step below.
                if (onCodeError(((CodeError) e))) {
                    return;
                }
                // With comeLogin off, an UN_LOGIN code falls through to the ordinary alert when
                // isShowCodeConstant is true.
                if (resultCode == ResultCodeConstantsIF.UN_LOGIN && comeLogin) {
                    Toast.makeText(mContext, ((CodeError) e).getCodeConstant(), Toast.LENGTH_SHORT).show();
                    unLogin();
                } else if (isShowCodeConstant) {
                    AlertServer.show(((CodeError) e).getCodeConstant());
                }
            } else {
                // Error types not matched below, such as a parse or auth failure, produce no
                // alert.
                if (isShowCodeConstant) {
                    if (e instanceof NullNetWorkError) {
                        AlertServer.show(R.string.error_null_network);
                    } else if (e instanceof NetworkError) {
                        // A network error that has a response gets its HTTP status appended, e.g.
                        // "(503)"; without one only the resource text is shown.
                        AlertServer.show(mContext.getString(R.string.error_error_network)
                                + (e.networkResponse == null ? "" : "(" + e.networkResponse.statusCode + ")"));
                    } else if (e instanceof ServerError) {
                        AlertServer.show(R.string.error_null_service);
                    } else if (e instanceof TimeoutError) {
                        AlertServer.show(R.string.error_time_out);
                    }
                }
            }
            // Runs whatever isShowCodeConstant is, so the privilege is closed even when alerts are
            // turned off.
            if (e instanceof NoPrivilegeError) {
                AsyncHttp.getInstance().changeRequestPrivilege(((NoPrivilegeError) e).requestTag, Privilege.CLOSE);
            }
        } catch (Exception eee) {
            // Exceptions thrown while handling are logged without their details and not rethrown.
            XLog.tag("Request").nst().e("Request Error Exception");
        }
    }

    public boolean onCodeError(CodeError e) {
        return false;
    }

    public void unLogin() {

    }

    public BaseCodeErrorListener showCodeConstant(boolean isShowCodeConstant) {
        this.isShowCodeConstant = isShowCodeConstant;
        return this;
    }

    public BaseCodeErrorListener setComeLogin(boolean comeLogin) {
        this.comeLogin = comeLogin;
        return this;
    }

    public Context getContext() {
        return mContext;
    }
}
