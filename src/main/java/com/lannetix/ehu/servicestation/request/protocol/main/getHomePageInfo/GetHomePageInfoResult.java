/*
 * Home page summary reply: order counts and status flags are ints, while times, nowTime and
 * todayTotalMoney come as strings that callers must parse themselves.
 */
package com.lannetix.ehu.servicestation.request.protocol.main.getHomePageInfo;

import com.lannetix.ehu.library.request.Result;

public class GetHomePageInfoResult extends Result {

    public String nowTime;
    public int pendingOrderCount;
    public int notReceiveOrderCount;
    public String times;
    public String shopName;
    public int status;
    public String todayTotalMoney;
    public int todayOrderCount;
    public int smiSwitch;
}
