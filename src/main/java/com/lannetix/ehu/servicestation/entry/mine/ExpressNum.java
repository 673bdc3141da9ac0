/*
 * Daily express-count statistic for MineNum. getNum turns the integer count into text, so 12
 * becomes "12".
 */
package com.lannetix.ehu.servicestation.entry.mine;

public class ExpressNum implements MineNum {

    private String statisticsDate;
    private int expressCount;

    @Override
    public String getNum() {
        return String.valueOf(expressCount);
    }

    @Override
    public String getDate() {
        return statisticsDate;
    }
}
