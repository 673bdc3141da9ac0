/*
 * Lets the menus find views, request a goods refresh and reach a Context without depending on the
 * activity.
 */
package com.lannetix.ehu.servicestation.main.purchase.supplier;

import android.content.Context;
import android.view.View;

public interface StoreCotext {
   public <T extends View> T findView(int id);
    public void refresh();
       public Context getContext();
}
