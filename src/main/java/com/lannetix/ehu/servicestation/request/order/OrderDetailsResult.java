/*
 * Data holder for an order detail reply: contact and receiving address, merchant phone and
 * identifiers, several price and amount figures, pay type, status, remark and goods lines, each
 * with a getter and setter. subOrderDetails nests the same type, so an order can carry child
 * orders of identical shape.
 */
package com.lannetix.ehu.servicestation.request.order;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.order.GoodsList;

import java.util.List;

public class OrderDetailsResult extends Result {
    private String linkName;
    private String receiveAddress;
    /**
     * Both phone numbers are held as numeric longs, not strings.
     */
    private long linknamePhone;
    private long merchantPhone;
    /**
     * createTime and smiShippingTime are kept as the strings received; nothing here parses them.
     */
    private String createTime;
    private double allPrice;
    private double totalPrice;
    private double urpPrice;
    private double smiDistribution;
    private int smiConfirmArrive;
    private long sgoid;
    private int ciid;
    private int smiid;
    private String smiAvatar;
    private String smiName;
    private int payType;
    private String smiShippingTime;
    /**
     * Boxed Integer so an absent status can stay null; getSgoStatus reports null as 0.
     */
    private Integer sgoStatus;
    private String sgoRemark;
    private double fullAmount;
    private double reduceAmount;
    /**
     * Goods lines of this order; the accessors pass the list reference through as is.
     */
    private List<GoodsList> goodsOrderDetailsResponses;
    /**
     * Child orders use this same class, so each can hold its own goods lines and further
     * sub-orders.
     */
    private List<OrderDetailsResult> subOrderDetails;

    public long getSgoid() {
        return sgoid;
    }

    public void setSgoid(long sgoid) {
        this.sgoid = sgoid;
    }

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }

    public int getSmiid() {
        return smiid;
    }

    public void setSmiid(int smiid) {
        this.smiid = smiid;
    }

    public String getSmiAvatar() {
        return smiAvatar;
    }

    public void setSmiAvatar(String smiAvatar) {
        this.smiAvatar = smiAvatar;
    }

    public String getSmiName() {
        return smiName;
    }

    public void setSmiName(String smiName) {
        this.smiName = smiName;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public long getLinknamePhone() {
        return linknamePhone;
    }

    public void setLinknamePhone(long linknamePhone) {
        this.linknamePhone = linknamePhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public long getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(long merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getSmiShippingTime() {
        return smiShippingTime;
    }

    public void setSmiShippingTime(String smiShippingTime) {
        this.smiShippingTime = smiShippingTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getSmiDistribution() {
        return smiDistribution;
    }

    public void setSmiDistribution(double smiDistribution) {
        this.smiDistribution = smiDistribution;
    }

    public double getAllPrice() {
        return allPrice;
    }

    /**
     * setAllPrice has int and double overloads that both store into the double field, so
     * setAllPrice(5) leaves allPrice at 5.0.
     */
    public void setAllPrice(int allPrice) {
        this.allPrice = allPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Like setAllPrice, setTotalPrice has int and double overloads writing the same double field;
     * an int argument such as 12 is stored as 12.0.
     */
    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getSmiConfirmArrive() {
        return smiConfirmArrive;
    }

    public void setSmiConfirmArrive(int smiConfirmArrive) {
        this.smiConfirmArrive = smiConfirmArrive;
    }

    /**
     * Never returns null: an unset status is read as 0, so callers cannot tell "absent" from a
     * real 0.
     */
    public int getSgoStatus() {
        return sgoStatus == null ? 0 : sgoStatus;
    }

    /**
     * The int overload always stores a value; a literal such as setSgoStatus(3) resolves here
     * rather than to the Integer overload.
     */
    public void setSgoStatus(int sgoStatus) {
        this.sgoStatus = sgoStatus;
    }

    public List<OrderDetailsResult> getSubOrderDetails() {
        return subOrderDetails;
    }

    public void setSubOrderDetails(List<OrderDetailsResult> subOrderDetails) {
        this.subOrderDetails = subOrderDetails;
    }

    /**
     * The Integer overload can store null, after which getSgoStatus returns 0.
     */
    public void setSgoStatus(Integer sgoStatus) {
        this.sgoStatus = sgoStatus;
    }

    public String getSgoRemark() {
        return sgoRemark;
    }

    public void setSgoRemark(String sgoRemark) {
        this.sgoRemark = sgoRemark;
    }

    public double getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(double fullAmount) {
        this.fullAmount = fullAmount;
    }

    public double getReduceAmount() {
        return reduceAmount;
    }

    public void setReduceAmount(double reduceAmount) {
        this.reduceAmount = reduceAmount;
    }

    public List<GoodsList> getGoodsOrderDetailsResponses() {
        return goodsOrderDetailsResponses;
    }

    public void setGoodsOrderDetailsResponses(List<GoodsList> goodsOrderDetailsResponses) {
        this.goodsOrderDetailsResponses = goodsOrderDetailsResponses;
    }

    /**
     * Double overload of setAllPrice; a double argument resolves here, an int one to the int
     * overload.
     */
    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getUrpPrice() {
        return urpPrice;
    }

    public void setUrpPrice(double urpPrice) {
        this.urpPrice = urpPrice;
    }
}
