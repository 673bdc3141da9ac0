/*
 * Cart update event; requestGoods stays false unless it is passed to the constructor or assigned
 * directly.
 */
package com.lannetix.ehu.servicestation.entry.event;

public class ShopCartUpDate {

    public boolean requestGoods = false;

    public ShopCartUpDate() {
    }

    public ShopCartUpDate(boolean requestGoods) {
        this.requestGoods = requestGoods;
    }
}
