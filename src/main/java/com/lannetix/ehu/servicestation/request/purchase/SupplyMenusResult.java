/*
 * Reply model for the goods menus request: data is the category list as StoreGoodsMenuBean
 * entries.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.purchase.StoreGoodsMenuBean;

import java.util.ArrayList;

/**
 * 商品分类列表
 */

public class SupplyMenusResult extends Result {
    public ArrayList<StoreGoodsMenuBean> data;
}
