/*
 * Reply for the goods-by-menus request: a list of CheckStock goods rows in data, with no
 * activityId stamped on them.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

import java.util.List;

public class GetPromotionSelectGoodsByMenusResult extends Result {
    public List<CheckStock> data;
}
