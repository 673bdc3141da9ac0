/*
 * One sales-hour period as start and end time strings, set once by the constructor.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo;

public class StoreShopHourModel {
    public String startTime;
    public String endTime;

    public StoreShopHourModel(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
