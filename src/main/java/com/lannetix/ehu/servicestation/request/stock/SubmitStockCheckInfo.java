/*
 * Summarizes a StockInfo's report groups into the counts and totals used when a stock check is
 * submitted or saved. The constructor walks stockDetailResponses once. It adds every group's
 * goodsTypeCount to the total and copies a group's figures into the right, lost or gained fields
 * by its checkStatus. It also writes the total back into the StockInfo.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.lannetix.ehu.servicestation.entry.stock.CheckStockReportGroup;
import com.lannetix.ehu.servicestation.entry.stock.StockInfo;

import java.util.List;

/**
 * 提交及暂存
 */
public class SubmitStockCheckInfo {
    public int goodsTypeTotalCount;
    /**
     * 数量正确
     */
    public int rightGoodsTypeCount;
    /**
     * 数量盘亏
     */
    public int realLostGoodsTypeCount;
    /**
     * 数量盘盈
     */
    public int realAddGoodsTypeCount;
    /**
     * These totals stay "0" when no group has status 2 or 3.
     */
    public String realAddTotalGoodsCount = "0";
    public String realLostTotalGoodsCount = "0";
    public String realAddTotalMoney = "0";
    public String realLostTotalMoney = "0";

    public SubmitStockCheckInfo(StockInfo stockInfo) {
        List<CheckStockReportGroup> list = stockInfo.stockDetailResponses;
        goodsTypeTotalCount = 0;
        // A null list leaves every count at 0 and still sets stockCheckTotalCount to 0.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                CheckStockReportGroup group = list.get(i);
                goodsTypeTotalCount += group.goodsTypeCount;

                // Status 1 is correct, 2 is loss and 3 is gain. Any other status counts only
                // toward the total. Values are assigned, not added, so a later group with the same
                // status replaces an earlier one. For example, groups (1,5), (2,3) and (3,2) give
                // a total of 10, with right 5, lost 3 and gained 2.
                switch (group.checkStatus) {
                    case 1:
                        rightGoodsTypeCount = group.goodsTypeCount;
                        break;
                    case 2:
                        realLostGoodsTypeCount = group.goodsTypeCount;
                        realLostTotalGoodsCount = group.totalGoodsCount;
                        realLostTotalMoney = group.totalMoney;
                        break;
                    case 3:
                        realAddGoodsTypeCount = group.goodsTypeCount;
                        realAddTotalGoodsCount = group.totalGoodsCount;
                        realAddTotalMoney = group.totalMoney;
                        break;
                }
            }

        }
        stockInfo.stockCheckTotalCount = goodsTypeTotalCount;
    }


}
