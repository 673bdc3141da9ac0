/*
 * Exposes the app's custom permission names as string constants under Manifest.permission, so code
 * can refer to them without repeating the literal strings.
 */
package com.lannetix.ehu.servicestation;

public final class Manifest {
    public static final class permission {
        public static final String bridge="com.lannetix.ehu.servicestation.andpermission.bridge";
        public static final String C2D_MESSAGE="com.lannetix.ehu.servicestation.permission.C2D_MESSAGE";
        public static final String MESSAGE="com.lannetix.ehu.servicestation.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE="com.lannetix.ehu.servicestation.permission.MIPUSH_RECEIVE";
    }
}
