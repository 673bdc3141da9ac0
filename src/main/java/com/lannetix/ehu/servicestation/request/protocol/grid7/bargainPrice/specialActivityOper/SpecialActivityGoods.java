/*
 * One goods entry of a special-price activity, with every value held as a string, tagged with
 * OName specialActivityGoodsRequest.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.specialActivityOper;

import com.lannetix.ehu.library.utils.annotation.OName;

@OName("specialActivityGoodsRequest")
public class SpecialActivityGoods {
    public String sgiid;
    public String limitBuyCount;
    public String smgPrice;
    public String specialPrice;
    public String status;
}
