/*
 * Weekly totals of order count, cancelled count and amount, each read through a getter with no
 * derived values.
 */
package com.lannetix.ehu.servicestation.entry;

public class WeekTotal {

    private int orderCount;
    private double amount;
    private int cancelCount;

    public int getOrderCount() {
        return orderCount;
    }

    public double getAmount() {
        return amount;
    }

    public int getCancelCount() {
        return cancelCount;
    }
}
