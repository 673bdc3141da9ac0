/*
 * Callback that gets the saved product after an edit, or null whenever the dialog closes.
 */
package com.lannetix.ehu.servicestation.main.activity.tallyshelves.dialog;

import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

public interface GoodEditListener {
     void confirmSuccess(MerchantGoodsInfoModel model);
}
