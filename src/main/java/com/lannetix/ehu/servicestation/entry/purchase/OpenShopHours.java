package com.lannetix.ehu.servicestation.entry.purchase;

import java.io.Serializable;

/**
 * Start and end times are kept as raw, unparsed strings; either may be null.
 */
public class OpenShopHours implements Serializable {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
