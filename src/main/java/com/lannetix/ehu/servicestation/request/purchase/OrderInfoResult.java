/*
 * A reply holding one SupplyOrder in its data field, which callers can only read, through getData.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.main.activity.purchase.SupplyOrder;

public class OrderInfoResult extends Result {
    private SupplyOrder data;

    public SupplyOrder getData() {
        return data;
    }
}
