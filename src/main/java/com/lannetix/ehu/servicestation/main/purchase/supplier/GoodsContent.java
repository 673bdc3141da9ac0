/*
 * Gives goods screens their Activity and the ShopCartHolder that runs the cart animation.
 */
package com.lannetix.ehu.servicestation.main.purchase.supplier;

import android.app.Activity;

import com.lannetix.ehu.servicestation.main.purchase.shopcart.ShopCartHolder;

public interface GoodsContent {
    Activity getContext();

    ShopCartHolder getCartHolder();
}
