/*
 * An expiring-goods page reply, holding the page number and the goods of that page with their
 * order details.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.stock.GoodsInfoAndOrderDetail;

import java.util.List;

public class SoonToExpireResult extends Result {
	public int pageNum;
	public List<GoodsInfoAndOrderDetail> goodsInfoAndOrderDetails;
}
