/*
 * Row model for one discounted service item of an activity. It carries its ids, service name and
 * discount as strings, plus a selected flag that starts false.
 */
package com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities;

public class DiscountActivityDetailResponse {
    public String activityid;//限时活动号

    public String sgmfName;//	服务项目中文名

    public String sdadid;//	打折活动详情id
    public String sgmfid;//	打折项目的id

    public String discount;//折扣

    public boolean selected = false;//列表选中 修改后为true
}
