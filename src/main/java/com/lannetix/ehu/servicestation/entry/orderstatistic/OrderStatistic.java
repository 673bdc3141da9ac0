package com.lannetix.ehu.servicestation.entry.orderstatistic;

import com.lannetix.ehu.library.request.NResult;

import java.util.List;

/**
 * One customer's orders in the queried period. The query reply has the same shape, with the
 * customers in data.
 */
public class OrderStatistic extends NResult<List<OrderStatistic>> {

    public String nickName;
    public String phone;
    public String address;
    public double totalConsume;
    public int totalCount;
}
