/*
 * Event carrying a new caution count for one goods category.
 */
package com.lannetix.ehu.servicestation.entry.event;

//某类商品告警数据变化
public class StockCautionChange {

    public int cautionNum;

    public StockCautionChange(int num) {
        cautionNum = num;
    }
}
