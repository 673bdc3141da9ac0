/*
 * Account balance response: it extends NResult parameterised with its own type. It holds the
 * amount, a time-interval string and whether a withdrawal has happened, each with a plain getter
 * and setter.
 */
package com.lannetix.ehu.servicestation.entry.mine;

import com.lannetix.ehu.library.request.NResult;

import java.io.Serializable;

/**
 * 余额
 */
public class Balance extends NResult<Balance> implements Serializable {

    /**
     * Held as a float, so amounts are stored in single precision.
     */
    private float balance;
    /**
     * An opaque string; nothing here parses or checks it.
     */
    private String timeInterval;

    /**
     * 是否提现过
     */
    private boolean hasWithdrawn;

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public boolean isHasWithdrawn() {
        return hasWithdrawn;
    }

    public void setHasWithdrawn(boolean hasWithdrawn) {
        this.hasWithdrawn = hasWithdrawn;
    }
}
