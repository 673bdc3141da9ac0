/*
 * Holds one sub-account entry read from the server reply: its phone, child account guid and role
 * id, exposed through getters only.
 */
package com.lannetix.ehu.servicestation.request.login;

public class SubAccountInfo {
    private String phone;
    private int childAccountGuid;
    private String roleId;

    public String getPhone() {
        return phone;
    }

    public int getChildAccountGuid() {
        return childAccountGuid;
    }

    public String getRoleId() {
        return roleId;
    }
}
