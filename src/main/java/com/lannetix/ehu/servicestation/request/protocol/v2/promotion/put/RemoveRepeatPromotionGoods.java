/*
 * One goods line in a remove-repeat body. Every field, counts included, is a string.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put;

import java.io.Serializable;

public class RemoveRepeatPromotionGoods implements Serializable {

    public String activityId;
    public String agid;
    public String quantity;
    public String sendQuantity;
    public String sgiid;
    public String status;
    public String input;
    public String sendSgiid;
}
