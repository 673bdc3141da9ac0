/*
 * Response body that adds a list of orders to the fields Result supplies.
 */
package com.lannetix.ehu.servicestation.main.order;

import com.lannetix.ehu.library.request.Result;

import java.util.List;

/**
 *订单列表数据
 */
public class OrderResult extends Result{
    public List<OrderList> goodsOrderResponses;
}
