/*
 * A goods search reply carrying the hits in the public list goodsInfoResponses.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

import java.util.List;

public class SearchStockGoodsResult extends Result {
	public List<CheckStock> goodsInfoResponses;
}
