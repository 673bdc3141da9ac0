package com.lannetix.ehu.servicestation.request.protocol.queryEvDayFinanceDetailOrderV220;

public class GoodsOrderResponse {
    public long sgoid;
    public float serviceFee;     //服务费
    public int smiid;       //服务商id
    /**
     * These codes differ from GoodsOrderResponseModel.payType, where 2 is WeChat and 3 is Alipay,
     * so do not share one mapping.
     */
    public int payType;     //支付方式 1 微信  2支付宝
    public String totalPrice;        //订单价格(实际支付金额)
    public String smiDistribution;   //服务商游币分配
    public String updateTime;      //交易时间
    public String linkname;         //联系人姓名
    public int status;             //交易状态
    public String receiveAddress;    //收货人地址
    public int orderType;          //订单类型 1普通订单 2新人优惠订单
    public int ehuOrderCount;      //订单数量
}
