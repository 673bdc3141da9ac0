/*
 * Holds a bill summary: the order count, the covered time span in seconds, and the list of single
 * bills.
 */
package com.lannetix.ehu.servicestation.request.bill;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.BillSingle;

import java.util.List;

public class BillsResult extends Result {

    private int orderCount;
    private long startTime;
    private long endTime;

    public int getOrderCount() {
        return orderCount;
    }

    /**
     * The stored value is in seconds but the getter returns milliseconds, so 1500 becomes 1500000.
     * getEndTime scales the same way.
     */
    public long getStartTime() {
        return startTime * 1000L;
    }

    public long getEndTime() {
        return endTime * 1000L;
    }

    public List<BillSingle> getOrders() {
        return orders;
    }

    public void setOrders(List<BillSingle> orders) {
        this.orders = orders;
    }

    private List<BillSingle> orders;
}
