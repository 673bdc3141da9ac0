/*
 * Carries the reply of the month-and-day totals query: month-wide counts and amounts, one day's
 * online and offline figures, and a list of per-day entries.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid3.queryMonthlyTotalAndDayTotal;

import com.lannetix.ehu.library.request.Result;

import java.util.List;

public class QueryMonthlyTotalAndDayTotalResult extends Result {

    public List<EveryDayTotalResponseModel> everyDayTotalResponse; //当月每天统计结果
    /**
     * Every count and amount here is a String, so a sum such as online plus offline must be parsed
     * to numbers first.
     */
    public String monthScanPayOfflineCount; //当月扫码支付线下支付笔数
    public String monthScanPayOfflineTotalMoney; //当月扫码支付线下支付金额
    public String monthNotScanPayOfflineCount; //当月除扫码支付外其他支付方式笔数
    public String monthNotScanPayOfflineTotalMoney; //当月除扫码支付外其他支付方式金额
    public String monthTotalCount; //当月总笔数
    public String monthTotalMoney; //当月总额
    public String payOfflineCount; //当日线下支付笔数
    public String payOfflineTotalMoney; //当日线下支付金额
    public String payOnlineCount; //当日线上支付笔数
    public String payOnlineTotalMoney; //当日线上支付金额
    public String timeInterval; //月运营统计时间区间
}
