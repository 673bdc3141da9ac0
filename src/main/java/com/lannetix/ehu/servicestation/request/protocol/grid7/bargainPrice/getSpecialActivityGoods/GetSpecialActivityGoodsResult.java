/*
 * Reply of getSpecialActivityGoods; specialActivityGoodsResponses holds the goods as CheckStock
 * entries and has no default list.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.getSpecialActivityGoods;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

import java.util.List;

public class GetSpecialActivityGoodsResult extends Result {

    public List<CheckStock> specialActivityGoodsResponses;
}
