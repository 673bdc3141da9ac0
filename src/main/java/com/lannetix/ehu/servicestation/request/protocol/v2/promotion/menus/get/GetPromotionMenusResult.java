/*
 * Reply for the menus request: a list of StoreGoodsMenuModel entries in data, with the systemTime
 * string sent alongside.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel;

import java.util.List;

public class GetPromotionMenusResult extends Result {
    public String systemTime;
    public List<StoreGoodsMenuModel> data;
}
