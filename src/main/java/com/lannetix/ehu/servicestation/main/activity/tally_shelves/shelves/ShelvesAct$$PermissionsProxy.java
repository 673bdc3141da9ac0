/*
 * Dispatches permission results for request code 2 to the matching annotated methods on ShelvesAct
 * and ignores every other code, so the activity's permission handlers only fire for that code.
 */
package com.lannetix.ehu.servicestation.main.activity.tally_shelves.shelves;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.PermissionsProxy;

public class ShelvesAct$$PermissionsProxy implements PermissionsProxy<ShelvesAct> {

  public void granted(ShelvesAct object, int requestCode) {
    switch (requestCode) {
      case 2:
        object.permissionGranted();
        break;
      default:
        break;
    }
  }

  public void denied(ShelvesAct object, int requestCode) {
    switch (requestCode) {
      case 2:
        object.permissionDenied();
        break;
      default:
        break;
    }
  }

  public void rationale(ShelvesAct object, int requestCode) {}

  /**
   * Returns true only for code 2, after ShelvesAct.rationale has run; for any other code it
   * returns false and calls nothing.
   */
  public boolean customRationale(ShelvesAct object, int requestCode) {
    boolean rationale = false;
    switch (requestCode) {
      case 2:
        object.rationale();
        rationale = true;
        break;
      default:
        break;
    }
    return rationale;
  }

  public void intent(ShelvesAct object, int requestCode, Intent intent) {
    switch (requestCode) {
      case 2:
        object.nonRationale(requestCode, intent);
        break;
      default:
        break;
    }
  }

  public void startSyncRequestPermissionsMethod(ShelvesAct object) {
    Permissions4M.requestPermission(object, "null", 0);
  }

}
