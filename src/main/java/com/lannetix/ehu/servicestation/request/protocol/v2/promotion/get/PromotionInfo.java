/*
 * Serializable model of one promotion: id, name, start and end time strings, an int status and its
 * goods rows as CheckStock items.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get;

import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

import java.io.Serializable;
import java.util.List;

public class PromotionInfo implements Serializable {
    public String activityId;
    public String activityName;
    public String startTime;
    public String endTime;

    public int status;

    public List<CheckStock> storePromotionGoodsResponses;
}
