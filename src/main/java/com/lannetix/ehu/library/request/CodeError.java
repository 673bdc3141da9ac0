/*
 * Volley error carrying a server result code and the message to show for it, built from a Result,
 * from an explicit code and message, or with a generic unknown-error text.
 */
package com.lannetix.ehu.library.request;

import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseApplication;

public class CodeError extends VolleyError {

    private int resultCode;

    private String codeConstant;

    private Result result;

    /**
     * Leaves resultCode at 0 and result null.
     */
    public CodeError() {
        codeConstant = BaseApplication.getInstance().getResources().getString(R.string.error_unknown);
    }

    /**
     * result must be non-null; its message comes from ResultCodeConstants.getCodeMessage.
     */
    public CodeError(Result result) {
        this.result = result;
        this.resultCode = result.resultCode;
        codeConstant = ResultCodeConstants.getCodeMessage(result);
    }

    public CodeError(int code, String codeConstant) {
        this.resultCode = code;
        this.codeConstant = codeConstant;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * True if resultCode equals any argument; null or no arguments give false.
     */
    public boolean hasResultCode(int... code) {
        if (code == null) {
            return false;
        }
        for (int i = 0; i < code.length; i++) {
            if (resultCode == code[i]) {
                return true;
            }
        }
        return false;
    }

    public String getCodeConstant() {
        return codeConstant;
    }

    public Result getResult() {
        return result;
    }
}
