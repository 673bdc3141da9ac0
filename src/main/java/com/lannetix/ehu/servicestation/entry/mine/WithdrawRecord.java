package com.lannetix.ehu.servicestation.entry.mine;

import com.lannetix.ehu.library.request.NResult;

import java.util.List;

/**
 * A withdrawal request. The list reply has the same shape, with the requests in data.
 */
public class WithdrawRecord extends NResult<List<WithdrawRecord>> {

    /** 0 to Alipay, otherwise to a bank card. */
    public int withdrawType;
    public double withdrawSum;
    public String createTime;
    /** Time of the review. */
    public String updateTime;
    /** 0 pending, 1 approved, 2 rejected. */
    public int applyStatus;
}
