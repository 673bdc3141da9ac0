/*
 * Stand-in for Permissions4M's PermissionsProxy: the generated <Class>$$PermissionsProxy that routes
 * a request code's outcome to the annotated methods of T.
 */
package com.joker.api;

import android.content.Intent;

public interface PermissionsProxy<T> {
    void granted(T object, int requestCode);

    void denied(T object, int requestCode);

    void rationale(T object, int requestCode);

    boolean customRationale(T object, int requestCode);

    void intent(T object, int requestCode, Intent intent);

    void startSyncRequestPermissionsMethod(T object);
}
