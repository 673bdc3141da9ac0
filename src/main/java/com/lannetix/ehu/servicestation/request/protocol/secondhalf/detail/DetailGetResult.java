/*
 * Reply holder for the detail request, wrapping the single ActivityModuel found under the key
 * activity.
 */
package com.lannetix.ehu.servicestation.request.protocol.secondhalf.detail;

import com.lannetix.ehu.library.request.Result;

public class DetailGetResult extends Result{
	
	public ActivityModuel activity;
	
}
