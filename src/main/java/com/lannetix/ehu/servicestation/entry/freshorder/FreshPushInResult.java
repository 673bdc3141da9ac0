/*
 * Result pairing a confirmation time with its list of stock-in records.
 */
package com.lannetix.ehu.servicestation.entry.freshorder;

import com.lannetix.ehu.library.request.Result;

import java.io.Serializable;
import java.util.List;

public class FreshPushInResult extends Result implements Serializable{

    private long confirmTime;

    private List<FreshPushInRecord> freshRecords;

    /**
     * For example, a stored value of 1500 is returned as 1500000. The L suffix keeps the
     * multiplication in long arithmetic.
     */
    public long getConfirmTime() {
        // 返回时间戳的毫秒显示
        return (confirmTime) * 1000L;
    }

    public List<FreshPushInRecord> getFreshRecords() {
        return freshRecords;
    }
}
