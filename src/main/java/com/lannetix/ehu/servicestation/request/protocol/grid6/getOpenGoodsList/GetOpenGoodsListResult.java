/*
 * Reply body for the open goods request: the shared Result fields plus two lists, merchant goods
 * and first-level menus with their second-level children. Neither list has an initializer, so each
 * starts null.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid6.getOpenGoodsList;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel;

import java.util.List;

public class GetOpenGoodsListResult extends Result {

    public List<MerchantGoodsInfoModel> merchantGoodsInfos;

    public List<StoreGoodsMenuModel> storeGoodsMenus;
}
