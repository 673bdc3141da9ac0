package com.lannetix.ehu.servicestation.request.stock;

import com.lannetix.ehu.library.request.NResult;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

import java.util.List;

/**
 * 服务端获取的库存商品基本信息数据
 */
public class StockGoodsResult extends NResult<List<CheckStock>> { }
