/*
 * One scan order row; unlike GoodsOrderResponse, payType is a String here, so compare it as text.
 */
package com.lannetix.ehu.servicestation.request.protocol.queryEvDayFinanceDetailOrderV220;

public class ScanOrderInfoResponse {
    public long sgoid;
    public String totalPrice;// "4", 相当于数量
    public String payType;
    public float serviceFee;
    public String updateTime;
    public String totalCount;   //扫码订单获取交易总数
}
