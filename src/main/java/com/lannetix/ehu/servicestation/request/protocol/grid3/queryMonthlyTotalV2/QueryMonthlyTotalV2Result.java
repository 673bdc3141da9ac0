/*
 * Result of the V2 monthly query, mixing String totals with numeric series and order figures; the
 * two ArrayList<Float> fields hold one value per day for a chart, while the order counts and
 * turnovers are primitive numbers.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid3.queryMonthlyTotalV2;

import com.lannetix.ehu.library.request.Result;

import java.util.ArrayList;

public class QueryMonthlyTotalV2Result extends Result {

    public String timeInterval; //月运营统计时间区间
    public String monthScanPayOfflineCount; //当月扫码支付线下支付笔数
    public String monthScanPayOfflineTotalMoney; //当月扫码支付线下支付金额
    public String monthNotScanPayOfflineCount; //当月除扫码支付外其他支付方式笔数
    public String monthNotScanPayOfflineTotalMoney; //当月除扫码支付外其他支付方式金额
    public String monthTotalCount; //当月总笔数
    public String monthTotalMoney; //当月总额
    public String payOnlineCount; //当日线上支付笔数
    public String payOnlineTotalMoney; //当日线上支付金额
    public String scanOnlineTotalCount; //扫码线上笔数
    public String scanOnlineTotalMoney; //扫码线上金额
    public String scanCashTotalCount; //扫码现金笔数
    public String scanCashTotalMoney; //扫码现金金额
    public String monthProfit; // 月盈利（元）
    public String monthLossExpend; // 月亏损/支出（元）
    public String monthReward;//月奖励（元）
    public ArrayList<Float> everyDayProfits;// 周边图每天利润（元）
    public ArrayList<Float> everyDaySaleIncomes;// 周边图每天销售收益（元）
    /**
     * Unlike the String fields, these four are primitives, so they can't be null and hold 0 until
     * a value is assigned.
     */
    public int totalServiceOrderCount;        // 服务订单数
    public double totalServiceOrderMoney;        // 服务订单营业额
    public int totalGoodsOrderCount;        // 商品订单数
    public double totalGoodsOrderMoney;        // 商品订单营业额
    public String totalDeliverFee ; //配送费总额

}
