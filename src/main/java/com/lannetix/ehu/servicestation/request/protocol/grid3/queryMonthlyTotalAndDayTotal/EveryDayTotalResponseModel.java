/*
 * Holds one day's payment totals inside the monthly statistics reply; counts and amounts are all
 * Strings, so callers must parse them before doing arithmetic.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid3.queryMonthlyTotalAndDayTotal;

public class EveryDayTotalResponseModel {

    public String completeTime;
    public String dayPayOfflineCount; //线下支付笔数
    public String dayPayOfflineTotalMoney; //线下支付金额
    public String dayPayOnlineCount; //线上支付笔数
    public String dayPayOnlineTotalMoney; //线上支付金额
    public String dayTotalCount; //当日总笔数
    public String dayTotalMoney; //当日总额

}
