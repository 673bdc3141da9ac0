package com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.discountAvtivityOper;

/**
 * 打折活动的详情（1级）
 */
public class DiscountActivityDetailRequest {

    /**
     * Every field is a String and none is checked here. Discount and status travel as text.
     */
    public String sdadid;//activitydetailid 数据库里面
    public String sgmfid; //要打折的服务项目中的id
    /**
     * 折扣  and 状态
     */
    public String discount;
    public String status;


}
