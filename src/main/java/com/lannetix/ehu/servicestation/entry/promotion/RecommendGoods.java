package com.lannetix.ehu.servicestation.entry.promotion;

import com.lannetix.ehu.library.request.NResult;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

import java.util.List;

/**
 * Result wrapper whose only payload is the activity goods list, which stays null until set.
 */
public class RecommendGoods extends NResult<RecommendGoods> {
    private List<CheckStock> activityGoods;

    public List<CheckStock> getActivityGoods() {
        return activityGoods;
    }

    public void setActivityGoods(List<CheckStock> activityGoods) {
        this.activityGoods = activityGoods;
    }
}
