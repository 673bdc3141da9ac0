/*
 * Volley error with no fields, shown as a missing-network alert.
 */
package com.lannetix.ehu.smlibrary.request;

import com.android.volley.VolleyError;

public class NullNetWorkError extends VolleyError {

	public NullNetWorkError() {
		super();
	}
}
