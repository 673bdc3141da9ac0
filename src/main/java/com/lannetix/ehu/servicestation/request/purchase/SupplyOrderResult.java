/*
 * Reply model for the purchase order list. The data wrapper is private, and getItems() returns its
 * items.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.main.activity.purchase.SupplyOrder;

import java.util.ArrayList;

public class SupplyOrderResult extends Result {
    private SupplyOrderData data;

    /**
     * This returns null both when data is absent and when items is absent, so callers must
     * null-check the result.
     */
    public ArrayList<SupplyOrder> getItems() {
        return data == null ? null : data.items;
    }

    private class SupplyOrderData {
        public ArrayList<SupplyOrder> items;
    }
}
