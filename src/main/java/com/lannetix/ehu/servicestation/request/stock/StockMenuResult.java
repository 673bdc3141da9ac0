/*
 * Reply type for the goods menu request, wrapping a list of StoreGoodsMenuModel.
 */
package com.lannetix.ehu.servicestation.request.stock;

import com.lannetix.ehu.library.request.NResult;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel;

import java.util.List;

public class StockMenuResult extends NResult<List<StoreGoodsMenuModel>> { }
