/*
 * Parsed reply of GetEveryFinanceDetailRequest for one day: day totals split by kind of payment,
 * order totals, a page of goods orders, and profit figures. The money and count fields mix strings
 * with doubles and ints, so a caller must check each field's type before doing arithmetic with it.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid3.getEveryFinanceDetail;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.protocol.queryOrderListPage.GoodsOrderResponseModel;

import java.util.List;

public class GetEveryFinanceDetailResult extends Result {

    public String dayTotalMoney;
    public String dayTotalCount;

    public String dayNotScanPayOfflineTotalMoney;
    public String dayNotScanPayOfflineCount;

    public String dayScanPayOfflineTotalMoney;
    public String dayScanPayOfflineCount;

    public String dayPayOnlineTotalMoney;
    public String dayPayOnlineCount;

    public String dayReward;

    public String completeTime;

    /**
     * These order totals are numeric, unlike the day totals above, while totalDeliverFee stays a
     * string.
     */
    public double totalGoodsOrderMoney;
    public int totalGoodsOrderCount;
    public String totalDeliverFee;
    public double totalServiceOrderMoney;
    public int totalServiceOrderCount;

    public List<GoodsOrderResponseModel> goodsOrderResponses;
    public String goodsSaleIncome;
    public String goodsCostExpend;
    public String dayProfit;
    public double dayLossExpend;
    public int totalPage;
    public int pageNum;

    public int refreshFlag;

    /**
     * 扫码（白条+线下）总人数
     */
    public String scanCashTotalCount;
    /**
     * 扫码（白条+线下）总额
     */
    public String scanCashTotalMoney;
    /**
     * 扫码（线上）总人数
     */
    public String scanOnlineTotalCount;
    /**
     * 扫码（线上）总额
     */
    public String scanOnlineTotalMoney;
    /**
     * 当天首单奖励
     */
    public String firstOrderReward;

    /**
     * Sets only these four profit fields. Every other field keeps its default, null for strings
     * and 0 for numbers, until it is filled elsewhere.
     */
    public GetEveryFinanceDetailResult(String goodsSaleIncome, String goodsCostExpend, String dayProfit, double dayLossExpend) {
        this.goodsSaleIncome = goodsSaleIncome;
        this.goodsCostExpend = goodsCostExpend;
        this.dayProfit = dayProfit;
        this.dayLossExpend = dayLossExpend;
    }
}
