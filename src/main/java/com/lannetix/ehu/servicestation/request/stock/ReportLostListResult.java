/*
 * A loss-record page reply, read from the public field stockLossCombList.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.stock.ReportLost;

import java.util.List;

public class ReportLostListResult extends Result {
	/**
	 * This is a public field, so callers read it directly, without a getter.
	 */
	public List<ReportLost> stockLossCombList;
}
