package com.lannetix.ehu.servicestation.request.stock;

import com.lannetix.ehu.library.request.NResult;

/**
 * Whether a stock-take is running, and the id of the current (or last) one.
 */
public class CheckStockResult extends NResult<CheckStockResult.StockCheck> {

	public static class StockCheck {
		/** 1 while a stock-take is running, else 0. */
		public int stockIsChecking;
		public int stockCheckId;
	}
}
