/*
 * Passes Permissions4M results for CashierAct to the matching CashierAct method, and only for
 * request code 2. Any other code is ignored. The grant, denial, custom rationale and
 * settings-intent callbacks each follow this one rule.
 */
package com.lannetix.ehu.servicestation.main.activity.Cashier;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.PermissionsProxy;

public  class CashierAct$$PermissionsProxy implements PermissionsProxy<CashierAct> {

	@Override
	public void startSyncRequestPermissionsMethod(final CashierAct object) {
		Permissions4M.requestPermission(object, "null", 0);
	}

	@Override
	public void granted(final CashierAct object, final int requestCode) {
		switch(requestCode){
			case 2	:
				object.permissionGranted();
				break;
			default:
				break;
		}
	}

	@Override
	public void denied(final CashierAct object, final int requestCode) {
		switch(requestCode){
			case 2	:
				object.permissionDenied();
				break;
			default:
				break;
		}
	}

	@Override
	public void rationale(final CashierAct object, final int requestCode) {
		/**NonSupport method rationale.*/
	}

	@Override
	public boolean customRationale(final CashierAct object, final int requestCode) {
		// Returns true only after CashierAct has shown its own rationale for code 2. For any other
		// code it returns false.
		boolean ret = false;
		switch(requestCode){
			case 2	:
				object.rationale();
				ret = true;
				break;
			default:
				break;
		}
		return ret;
	}

	@Override
	public void intent(final CashierAct object, final int requestCode, final Intent intent) {
		switch(requestCode){
			case 2	:
				object.nonRationale(requestCode, intent);
				break;
			default:
				break;
		}
	}

}
