/*
 * Groups courier numbers under one creation time.
 */
package com.lannetix.ehu.servicestation.entry;

import java.util.ArrayList;

public class ExpressRecode {

    private long createTime;

    private ArrayList<String> courierNumbers;

    /**
     * Returns the stored list itself, so edits by callers change this record.
     */
    public ArrayList<String> getCourierNumbers() {
        return courierNumbers;
    }

    public long getTime() {
        return createTime * 1000;
    }
}
