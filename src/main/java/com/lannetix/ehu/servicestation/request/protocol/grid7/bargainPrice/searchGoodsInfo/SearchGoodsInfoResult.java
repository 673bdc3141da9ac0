/*
 * Reply of the goods search: the shared Result fields plus the matching goods as a list of
 * CheckStock entries.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.searchGoodsInfo;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

import java.util.List;

public class SearchGoodsInfoResult extends Result {
    public List<CheckStock> goodsInfoResponses;
}
