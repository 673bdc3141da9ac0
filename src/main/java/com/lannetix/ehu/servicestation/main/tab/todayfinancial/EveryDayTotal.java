/*
 * Holds one day's totals from the server, or a month header row when isMonth is true.
 */
package com.lannetix.ehu.servicestation.main.tab.todayfinancial;

public class EveryDayTotal {
    public String completeTime;
    public String totalDeliverFee;
    public String dayTotalMoney;
    public int dayTotalCount;
    public float firstOrderReward;

    public boolean isMonth = false;
}
