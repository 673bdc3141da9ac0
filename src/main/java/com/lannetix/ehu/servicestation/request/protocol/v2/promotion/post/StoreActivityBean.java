/*
 * One store activity slot with a time range, a type, an agId and groups, plus public flags
 * (isGroup, groupId, isGroupLast, selected) that no code here sets.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post;

import java.io.Serializable;
import java.util.List;

public class StoreActivityBean implements Serializable {
    private String startTime;
    private String endTime;
    private List<?> groups;
    public boolean isGroup;
    public int groupId;
    public boolean isGroupLast;
    public boolean selected;

    /**
     * Sets only the two times and the type, so agId stays 0 and groups stays null.
     */
    public StoreActivityBean(String startTime, String endTime, int type) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
    }

    private int agId;
    private int type;

    public int getAgId() {
        return agId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getType() {
        return type;
    }

    public List<?> getGroups() {
        return groups;
    }
}
