/*
 * Read-only express pickup call record that returns each stored field through a getter with no
 * conversion.
 */
package com.lannetix.ehu.servicestation.entry;

public class ExpressCallPickUp {

    private long esid;
    /**
     * Returned unscaled, unlike the times in BillSingle and ExpressRecode, whose getters multiply
     * by 1000.
     */
    private int createTime;
    private String linkman, cellName, roomAddress,adminRemark;
    private long phone;

    public long getEsid() {
        return esid;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getCellName() {
        return cellName;
    }

    public String getRoomAddress() {
        return roomAddress;
    }

    public String getAdminRemark() {
        return adminRemark;
    }

    public long getPhone() {
        return phone;
    }


}
