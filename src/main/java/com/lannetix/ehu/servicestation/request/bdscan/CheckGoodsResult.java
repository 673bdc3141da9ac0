/*
 * Parsed reply shared by CheckExsitRequest and InputGoodsRequest, with goods1 carrying the list of
 * merchant goods.
 */
package com.lannetix.ehu.servicestation.request.bdscan;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

import java.util.ArrayList;

public class CheckGoodsResult extends Result {
    public ArrayList<MerchantGoodsInfoModel> goods1;
}
