/*
 * Holds the reply for a scanned sale order: its id, update time, payment type, totals, and the
 * sold goods lines.
 */
package com.lannetix.ehu.servicestation.entry.order;

import java.util.List;

public class ScanOrderInfoResponse {
    public long sgoid;
    public String updateTime;
    public String payType;  // 支付方式
    public double totalPrice;  // 商品总价
    public String totalCount; // 商品总件数
    public List<GoodsList> goodsOrderDetailsResponses;  // 售卖商品的返回信息

}
