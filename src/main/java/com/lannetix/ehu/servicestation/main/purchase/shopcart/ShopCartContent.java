/*
 * Contract a screen implements to host the shopping-cart bar: it supplies context, chat user and
 * views by id, and it receives request start/end and cart-dismiss callbacks.
 */
package com.lannetix.ehu.servicestation.main.purchase.shopcart;

import android.content.Context;
import android.view.View;

import com.lannetix.ehu.servicestation.entry.ChatUser;

public interface ShopCartContent {

    public ChatUser getContentChatUser();

    public Context getContext();

    public <T extends View> T findView(int viewId);

    public void requestOver();

    public void requestStart();

    public void onShopCartDismiss();
}
