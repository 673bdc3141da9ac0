/*
 * Store user record that xUtils maps to the user table. It holds the token, store id, store and
 * real names, address, community names, phone, role, zone code, city, store type and chat
 * credentials. Callers fill it through setters, and the two setCellNames overloads accept either a
 * list or a ready-made string.
 */
package com.lannetix.ehu.servicestation.entry.mine;

import com.lannetix.ehu.library.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 主要用于本地数据库存储
 */
@Table(name = "user")
public class User implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized User instances readable after compatible class
     * changes.
     */
    private static final long serialVersionUID = 9038671713549081520L;

    @Column(isId = true, autoGen = false, name = "guid")
    private int guid;

    @Column(name = "token")
    private String token;

    @Column(name = "smiid")
    private int smiid;// 门店ID

    @Column(name = "shopName")
    private String shopName;// 门店名称

    @Column(name = "realName")
    private String realName;// 真实名字

    private String shopAvatar;// 门店头像

    @Column(name = "smiAddress")
    private String smiAddress; // 门店默认地址

    @Column(name = "cellNames")
    private String cellNames; // 可用小区

    @Column(name = "phone")
    private String phone;// 手机号

    @Column(name = "roleId")
    private int roleId;

    /**
     * The Java field is named areaCode but maps to the zoneCode column, and it is reached only
     * through getZoneCode and setZoneCode.
     */
    @Column(name = "zoneCode")
    private String areaCode; //门店所在小区的Code

    @Column(name = "cityName")
    private String cityName; // 城市名

    @Column(name = "mctType")
    private int mctType;// 门店类型

    //环信聊天需要使用的数据
    @Column(name = "chatPassword")
    private String chatPassword;

    @Column(name = "chatUserName")
    private String chatUserName;

    public String getShopAvatar() {
        return shopAvatar;
    }

    public String getShopName() {
        return shopName;
    }

    public String getCellNames() {
        return cellNames;
    }


    public String getChatUserName() {
        return chatUserName;
    }


    public String getChatPassword() {
        return chatPassword;
    }

    /**
     * Joins the names with commas: ["A","B","C"] becomes "A,B,C" and ["A"] becomes "A". A null or
     * empty list gives "", so this overload never leaves cellNames null.
     */
    public void setCellNames(List<String> cellLink) {

        if (cellLink == null || cellLink.isEmpty()) {
            this.cellNames = "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // 设置小区名字
            for (int i = 0; i < cellLink.size(); i++) {

                stringBuilder.append(cellLink.get(i));
                // The comma goes only between elements, so no trailing comma is added after the
                // last name.
                if (i != (cellLink.size() - 1)) {
                    stringBuilder.append(",");
                }
            }
            this.cellNames = stringBuilder.toString();
        }
    }

    /**
     * Stores the string as given, including null, with no splitting or checks.
     */
    public void setCellNames(String cellNames) {
        this.cellNames = cellNames;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getSmiid() {
        return smiid;
    }

    public void setSmiid(int smiid) {
        this.smiid = smiid;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShopAvatar(String shopAvatar) {
        this.shopAvatar = shopAvatar;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSmiAddress(String smiAddress) {
        this.smiAddress = smiAddress;
    }

    public String getRealName() {
        return realName;
    }

    public String getSmiAddress() {
        return smiAddress;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    /**
     * Passes the stored code through StringUtil.getNotNull rather than returning the field
     * directly.
     */
    public String getZoneCode() {
        return StringUtil.getNotNull(areaCode);
    }

    public void setZoneCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getMctType() {
        return mctType;
    }

    public void setMctType(int mctType) {
        this.mctType = mctType;
    }
}
