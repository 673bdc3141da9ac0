/*
 * Callback that is told an order state changed, by position.
 */
package com.lannetix.ehu.servicestation.main.order;

public interface OrderStateReceiver {
    void hasStateChange(int orderStatePosition, boolean viewStateTip);
}
