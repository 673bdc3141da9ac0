/*
 * Reply model for the supplier goods list. The goods sit one level down in data.items, so data
 * needs a null check first.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.purchase.goods.SupplyGoods;

import java.util.ArrayList;

public class SupplyGoodsResult extends Result {
    public Data data;

    public class Data {
        public ArrayList<SupplyGoods> items;
    }
}
