/*
 * Callbacks the stock-check fragments use to reach their host: refresh panes, fetch content by
 * menu ids and paging id, read menus, toggle a dim cover.
 */
package com.lannetix.ehu.servicestation.main.stock.checkmain;

import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel;

import java.util.List;

public interface MenuModel {
    void refreshTop(int focus);
    void refreshRight();
    void fetchContentData(String id);
    void fetchContentData(String fid, String sid, String id);
    List<StoreGoodsMenuModel> getModels();
    StoreGoodsMenuModel getModel();
    void showCover(boolean show);
}
