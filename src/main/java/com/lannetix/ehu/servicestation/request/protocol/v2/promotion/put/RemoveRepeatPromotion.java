/*
 * The body for the remove-repeat request: the activity fields, its agids as one string, and the
 * goods list, all public and sent as set.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put;

import java.io.Serializable;
import java.util.List;

public class RemoveRepeatPromotion implements Serializable {

    public String activityId;
    public String activityName;
    public String endTime;
    public String oper;
    public String startTime;
    public String status;
    public String type;
    public List<RemoveRepeatPromotionGoods> storePromotionGoodsRequests;
    public String agids;
}
