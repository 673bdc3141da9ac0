package com.lannetix.ehu.servicestation.request.stock;

import com.lannetix.ehu.library.request.NResult;
import com.lannetix.ehu.servicestation.entry.stock.StockInfo;

import java.util.List;

/**
 * 获取盘点基本信息
 */

public class StockInfoResult extends NResult<List<StockInfo>> {

}
