/*
 * Read-only bill summary; only the time and the cancel flag are transformed on read.
 */
package com.lannetix.ehu.servicestation.entry;

import java.io.Serializable;

public class BillSingle implements Serializable {


    private int foid;

    private long createTime;

    private String linkman;

    private double allPrice, totalPrice;

    private int cancel;

    public int getFoid() {
        return foid;
    }

    /**
     * Scales by 1000, e.g. 1600 becomes 1600000, as when going from seconds to milliseconds.
     */
    public long getCreateTime() {
        return createTime * 1000;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getLinkman() {
        return linkman;
    }

    /**
     * Only a stored 1 gives true.
     */
    public boolean getCancel() {
        return cancel == 1;
    }
}
