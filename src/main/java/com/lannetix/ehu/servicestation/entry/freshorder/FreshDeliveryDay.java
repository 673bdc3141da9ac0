/*
 * Groups delivery orders under one createTime string. Neither field has a setter or constructor,
 * so nothing in this class assigns them.
 */
package com.lannetix.ehu.servicestation.entry.freshorder;

import java.util.ArrayList;

/**
 * 待配送的订单， 根据配送的到日期进行分组显示
 */
public class FreshDeliveryDay {

    private String createTime;
    private ArrayList<FreshDeliveryOrder> freshOrders;

    public String getCreateTime() {
        return createTime;
    }

    public ArrayList<FreshDeliveryOrder> getFreshOrders() {
        return freshOrders;
    }

}
