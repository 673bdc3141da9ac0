/*
 * Holds one financial row: time, price and reward as ready-made strings, plus a numeric count.
 */
package com.lannetix.ehu.servicestation.entry;

public class FinacialDetails {

    public String createTime, totalPrice, ehuReward;
    public int totalCount;

    /**
     * Stores the arguments as given; note that the count comes second.
     */
    public FinacialDetails(String createTime, int totalCount, String totalPrice, String ehuReward) {
        this.createTime = createTime;
        this.totalCount = totalCount;
        this.totalPrice = totalPrice;
        this.ehuReward = ehuReward;
    }
}
