/*
 * Base server reply with a numeric code and message; success checks compare the code against
 * SUCCESS or against codes the caller supplies.
 */
package com.lannetix.ehu.library.request;

import java.io.Serializable;

public class Result implements Serializable {
    public int resultCode;

    public String resultMessage;

    /**
     * E.g. isSuccess(2001) is true when resultCode is SUCCESS or 2001.
     */
    public boolean isSuccess(int... code) {
        if (resultCode == ResultCodeConstantsIF.SUCCESS) {
            return true;
        }
        return isContains(code);
    }

    /**
     * Null or empty arguments return false.
     */
    public boolean isContains(int... code) {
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

    public Result getResult() {
        return this;
    }
}
