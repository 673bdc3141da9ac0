/*
 * Daily order-count statistic for MineNum. getNum converts the integer with String.valueOf, and
 * getDate returns the raw statistics date.
 */
package com.lannetix.ehu.servicestation.entry.mine;

// 我的页面显示的 每日订单数
public class OrderNum implements MineNum {

    private String statisticsDate;
    private int orderCount;


    @Override
    public String getNum() {
        return String.valueOf(orderCount);
    }

    @Override
    public String getDate() {
        return statisticsDate;
    }
}
