/*
 * The callback from GoodEditDlg: it gets the saved model after a save and null on each dismiss.
 */
package com.lannetix.ehu.servicestation.main.activity.tally_shelves.dialog;

import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

public interface GoodEditListener {
    void confirmSuccess(MerchantGoodsInfoModel model);
}
