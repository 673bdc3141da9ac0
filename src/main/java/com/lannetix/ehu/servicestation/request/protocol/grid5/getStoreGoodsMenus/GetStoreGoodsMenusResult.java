/*
 * Reply body for the store menu request: the shared Result fields plus a list of first-level
 * menus, which has no initializer and so starts null.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus;

import com.lannetix.ehu.library.request.Result;

import java.util.List;

public class GetStoreGoodsMenusResult extends Result {

    public List<StoreGoodsMenuModel> storeGoodsMenus;
}
