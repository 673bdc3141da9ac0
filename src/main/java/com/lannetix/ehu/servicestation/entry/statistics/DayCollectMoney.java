package com.lannetix.ehu.servicestation.entry.statistics;

/**
 * One day's takings of a cooperating shop. A row with totalCount 0 is used as a month header.
 */
public class DayCollectMoney {

    /** The day, "yyyy-MM-dd...". */
    public String completeTime;
    public String delCashPayMoney;
    public int totalCount;
}
