/*
 * Result wrapping a list of delivered fresh orders together with a createTime string and an int
 * startTime, all read-only here.
 */
package com.lannetix.ehu.servicestation.entry.freshorder;

import com.lannetix.ehu.library.request.Result;

import java.io.Serializable;
import java.util.List;

/**
 * 菜商已处理的历史订单，获取的配送过的历史订单
 */
public class HistroyOrderResult extends Result implements Serializable{

    private String createTime;
    /**
     * Unlike confirmTime in FreshPushInResult, startTime is an int and is returned without any
     * unit conversion.
     */
    private int startTime;

    private List<FreshDeliveryOrder> freshOrders;

    public String getCreateTime() {
        return createTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public List<FreshDeliveryOrder> getFreshOrders() {
        return freshOrders;
    }
}
