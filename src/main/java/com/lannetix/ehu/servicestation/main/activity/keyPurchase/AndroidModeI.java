/*
 * Host contract the JavaScript bridge calls for activity, threading, scans and images.
 */
package com.lannetix.ehu.servicestation.main.activity.keyPurchase;

import android.app.Activity;

public interface AndroidModeI {

	void scanResult(String data);
	void doInMainThread(Runnable oper);
	Activity getActivity();
	void showImagePopWindow();
}
