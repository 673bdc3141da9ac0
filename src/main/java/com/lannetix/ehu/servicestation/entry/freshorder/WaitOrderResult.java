/*
 * Result wrapping pending orders grouped into FreshDeliveryDay entries, each of which holds one
 * day's order list.
 */
package com.lannetix.ehu.servicestation.entry.freshorder;

import com.lannetix.ehu.library.request.Result;

import java.io.Serializable;
import java.util.List;

public class WaitOrderResult extends Result implements Serializable {

    private List<FreshDeliveryDay> waitOrders;

    public List<FreshDeliveryDay> getWaitOrders() {
        return waitOrders;
    }
}
