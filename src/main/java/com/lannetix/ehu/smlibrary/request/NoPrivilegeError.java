/*
 * Volley error that carries the tag of a request whose privilege should be closed; the tag
 * defaults to -1.
 */
package com.lannetix.ehu.smlibrary.request;

import com.android.volley.VolleyError;

public class NoPrivilegeError extends VolleyError {

    public int requestTag = -1;

    public NoPrivilegeError() {
        super();
    }

    public NoPrivilegeError(int requestTag) {
        super();
        this.requestTag = requestTag;
    }
}
