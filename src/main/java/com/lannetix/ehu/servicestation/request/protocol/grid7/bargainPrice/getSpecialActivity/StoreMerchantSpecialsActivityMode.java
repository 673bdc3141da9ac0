/*
 * One special-price activity: its times as strings, enrollment codes in status and myStatus, and
 * its goods as CheckStock entries. Being Serializable, it can be passed whole, provided CheckStock
 * is Serializable too.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.getSpecialActivity;

import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

import java.io.Serializable;
import java.util.List;

public class StoreMerchantSpecialsActivityMode implements Serializable{

    public String activityid;
    public String activityName;
    public String startTime;
    public String endTime;
    public String systemTime;
    public int status;  //状态,0：商户未报名 ,1：已报名待入账;  2：实际开始时间前  ,3：已结束
    public int myStatus;  //status=1时报名 状态,1：商户报名,2：系统自动报名

    public List<CheckStock> storeMerchantSpecialsGoods;
}
