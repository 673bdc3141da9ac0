/*
 * Holds the data part of a promotion reply: the activity id and a list of per-goods entries, which
 * starts out empty.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post;

import java.io.Serializable;
import java.util.ArrayList;

public class DataBean implements Serializable {

    private ArrayList<ResBean> res = new ArrayList<>();
    private String activityId;

    public ArrayList<ResBean> getRes() {
        return res;
    }

    public String getActivityId() {
        return activityId;
    }
}
