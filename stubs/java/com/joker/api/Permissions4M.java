/*
 * Stand-in for Permissions4M's entry point: checks a permission for an activity and reports through
 * the activity's generated <Class>$$PermissionsProxy.
 */
package com.joker.api;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class Permissions4M {

    private Permissions4M() {
    }

    /**
     * Granted: the proxy's granted(). Otherwise, if a rationale is due, customRationale() (and
     * rationale() when that does not handle it); then the system request is made. The name
     * "null" (what generated code passes when it has nothing to ask) asks for nothing.
     */
    @SuppressWarnings("unchecked")
    public static void requestPermission(Object object, String permission, int requestCode) {
        if (permission == null || "null".equals(permission) || !(object instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) object;
        PermissionsProxy<Object> proxy;
        try {
            proxy = (PermissionsProxy<Object>) Class.forName(object.getClass().getName() + "$$PermissionsProxy")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no PermissionsProxy for " + object.getClass(), e);
        }
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            proxy.granted(object, requestCode);
            return;
        }
        if (activity.shouldShowRequestPermissionRationale(permission)
                && !proxy.customRationale(object, requestCode)) {
            proxy.rationale(object, requestCode);
        }
        activity.requestPermissions(new String[]{permission}, requestCode);
    }
}
