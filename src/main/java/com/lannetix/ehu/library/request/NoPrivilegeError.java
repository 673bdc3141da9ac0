/*
 * Error telling BaseCodeErrorListener which request tag to close; the no-arg form keeps tag -1.
 */
package com.lannetix.ehu.library.request;

import com.android.volley.VolleyError;

public class NoPrivilegeError extends VolleyError {

    public int requestTag = -1;

    public NoPrivilegeError(int requestTag) {
        this.requestTag = requestTag;
    }

    public NoPrivilegeError() {

    }
}
