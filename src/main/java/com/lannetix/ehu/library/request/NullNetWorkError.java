/*
 * Marker error that BaseCodeErrorListener maps to the error_null_network alert.
 */
package com.lannetix.ehu.library.request;

import com.android.volley.VolleyError;

/**
 * 无网络
 */

public class NullNetWorkError extends VolleyError {

    public NullNetWorkError() {
    }
}
