/*
 * Reply holder for the goods list request: the goods as CheckStock items and the server's
 * systemTime string.
 */
package com.lannetix.ehu.servicestation.request.protocol.saleGive.menus.get.goods;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

import java.util.List;

public class GoodsGetResult extends Result {
	
	public List<CheckStock> data;
	
	public String systemTime;
}
