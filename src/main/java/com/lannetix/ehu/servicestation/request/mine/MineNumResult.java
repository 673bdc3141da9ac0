/*
 * Reply carrying three separate count lists, which getNumList merges into one flat list of MineNum
 * entries.
 */
package com.lannetix.ehu.servicestation.request.mine;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.mine.ExpressNum;
import com.lannetix.ehu.servicestation.entry.mine.MineNum;
import com.lannetix.ehu.servicestation.entry.mine.OrderNum;
import com.lannetix.ehu.servicestation.entry.mine.OrderPriceNum;

import java.util.ArrayList;
import java.util.List;

public class MineNumResult extends Result {
    private List<OrderNum> orderCounts;
    private List<OrderPriceNum> totalPrices;
    private List<ExpressNum> expressCounts;

    /**
     * Built on the first getNumList call and then returned as is, so later changes to the three
     * source lists are not reflected.
     */
    private ArrayList<MineNum> list;

    /**
     * Merge order is order counts, then total prices, then express counts, and any null source
     * list is skipped; for example, two order counts, no totalPrices and one express count give
     * three items, with the express entry last.
     */
    public List<MineNum> getNumList() {
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        list = new ArrayList<>();
        if (orderCounts != null) {
            list.addAll(orderCounts);
        }
        if (totalPrices != null) {
            list.addAll(totalPrices);
        }
        if (expressCounts != null) {
            list.addAll(expressCounts);
        }
        return list;
    }
}
