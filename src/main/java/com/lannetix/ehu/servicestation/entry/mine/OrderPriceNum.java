/*
 * Daily sales statistic for MineNum. Unlike the count statistics, getNum formats totalPrice
 * through MoneyTextUtil.getMoneyText rather than String.valueOf.
 */
package com.lannetix.ehu.servicestation.entry.mine;

import com.lannetix.ehu.library.utils.MoneyTextUtil;

//我的 页面趋势图，每日日数据
public class OrderPriceNum implements MineNum {

    private String statisticsDate;
    private double totalPrice;

    @Override
    public String getNum() {
        return MoneyTextUtil.getMoneyText(totalPrice);
    }

    @Override
    public String getDate() {
        return statisticsDate;
    }
}
