package com.lannetix.ehu.servicestation.entry.promotion;

import com.lannetix.ehu.library.request.NResult;

import java.util.List;

/**
 * Result wrapper for recommended activities; the list has no setter, so it stays null unless
 * filled from outside this class.
 */
public class RecommendPromotionResult extends NResult<RecommendPromotionResult> {
    private List<RecommendPromotion> activityList;

    public List<RecommendPromotion> getActivityList() {
        return activityList;
    }

    /**
     * One activity entry; fields are read-only here and default to 0 or null.
     */
    public static class RecommendPromotion {
        private int activityId;
        private String name;
        private int sort;
        private int goodsCount;

        public int getActivityId() {
            return activityId;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }

        public int getGoodsCount() {
            return goodsCount;
        }
    }
}
