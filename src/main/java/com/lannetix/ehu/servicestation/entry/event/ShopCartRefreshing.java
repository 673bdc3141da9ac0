/*
 * Event holding a ShopCartCache reference in a public field, so receivers share the same object as
 * the sender.
 */
package com.lannetix.ehu.servicestation.entry.event;

import com.lannetix.ehu.servicestation.entry.purchase.ShopCartCache;

public class ShopCartRefreshing {

    public ShopCartCache shopCartCache;

    public ShopCartRefreshing(ShopCartCache shopCartCache) {
        this.shopCartCache = shopCartCache;
    }
}
