/*
 * One activity with its groups, read by the post request when submitting and returned as each
 * entry of the get reply; it is Serializable along with its GroupsBean groups.
 */
package com.lannetix.ehu.servicestation.request.protocol.saleGive.activity.post;

import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

import java.io.Serializable;
import java.util.List;

/**
 * 活动组
 */
public class RequestData implements Serializable {
    public String activityId;
    public String activityName;
    public String activityType;
    public String startTime;
    public String endTime;

    //本地数据
    public int myStatus = 0; // 我选择后的状态 0正常 1已选中 2已选中并锁定

    public List<GroupsBean> groups;
    // 1=未开始；2=进行中；3=已过期；4=已下架
    public String status;

    public static class GroupsBean implements Serializable {

        public String groupId;
        public String groupPrice;
        public String groupName;
        public String delFlag;
        public String activityId;
        public List<CheckStock> buyGoods;
        public List<CheckStock> sendGoods;
    }
}
