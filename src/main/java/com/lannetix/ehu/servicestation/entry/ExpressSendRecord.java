/*
 * Read-only express send record holding the local contact (linkman, cellName, roomAddress, phone),
 * the recipient fields and the logistics fields, each returned as stored.
 */
package com.lannetix.ehu.servicestation.entry;

public class ExpressSendRecord {

    private long estid;
    private double price;
    /**
     * Both createTime and sendTime are raw ints, returned without the multiply-by-1000 step that
     * other records apply.
     */
    private int createTime;
    /**
     * Each text value here, recipientsPhone included, is a String and stays null if never set,
     * while the contact phone below is numeric.
     */
    private String adminRemark, logisticsCompany, courierNumber, recipientsProvince, recipientsAddress, cellName, roomAddress, linkman, recipientsName, recipientsPhone;
    private int sendTime;
    private long phone;

    public long getEstid() {
        return estid;
    }

    public double getPrice() {
        return price;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getCellName() {
        return cellName;
    }

    public String getRecipientsProvince() {
        return recipientsProvince;
    }

    public String getRecipientsAddress() {
        return recipientsAddress;
    }

    public String getAdminRemark() {
        return adminRemark;
    }

    public String getCourierNumber() {
        return courierNumber;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getRoomAddress() {
        return roomAddress;
    }

    public String getRecipientsName() {
        return recipientsName;
    }

    public String getRecipientsPhone() {
        return recipientsPhone;
    }

    public int getSendTime() {
        return sendTime;
    }

    public long getPhone() {
        return phone;
    }
}
