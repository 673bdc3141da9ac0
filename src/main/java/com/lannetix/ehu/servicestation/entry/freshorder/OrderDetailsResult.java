/*
 * Result wrapping one OrderFresh detail object, exposed only through its getter.
 */
package com.lannetix.ehu.servicestation.entry.freshorder;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.OrderFresh;

import java.io.Serializable;

public class OrderDetailsResult extends Result implements Serializable{

    private OrderFresh freshOrder;

    public OrderFresh getFreshOrder() {
        return freshOrder;
    }
}
