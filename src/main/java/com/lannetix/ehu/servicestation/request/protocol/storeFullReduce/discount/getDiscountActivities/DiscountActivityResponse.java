/*
 * Header model of one discount activity: id, name, period text, an int status and a restriction
 * count kept as a string. Its detail rows are held in discountActivityDetailResponse.
 */
package com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities;

import java.util.List;

public class DiscountActivityResponse {

    public String activityid;//限时活动号

    public String activityName;//限时活动名字
    public String activityPeriod;
    /**
     * 状态
     */
    public int status;//	打折活动积分项目表里面的状态

    public String restrictCount;//限制份数

    public List<DiscountActivityDetailResponse> discountActivityDetailResponse;

}
