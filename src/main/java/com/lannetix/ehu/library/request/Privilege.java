/*
 * Request privilege states; BaseCodeErrorListener sets CLOSE on a NoPrivilegeError.
 */
package com.lannetix.ehu.library.request;

public enum Privilege {
    DEFAULT, CLOSE
}
