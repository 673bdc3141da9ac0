/*
 * Reply holder for the menus request: the menu entries as StoreGoodsMenuModel items plus the
 * server's systemTime string, filled from the JSON reply.
 */
package com.lannetix.ehu.servicestation.request.protocol.saleGive.menus.get;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel;

import java.util.List;

/**
 * 获取促销活动目录
 */
public class MenusGetResult extends Result {
	
	public List<StoreGoodsMenuModel> data;
	
	public String systemTime;
}
