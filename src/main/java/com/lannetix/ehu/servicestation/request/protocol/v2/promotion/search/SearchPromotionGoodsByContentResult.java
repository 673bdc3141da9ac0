/*
 * Reply model for the promotion goods search: data holds the matched goods as CheckStock entries.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.search;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

import java.util.List;

public class SearchPromotionGoodsByContentResult extends Result {
    public List<CheckStock> data;

}
