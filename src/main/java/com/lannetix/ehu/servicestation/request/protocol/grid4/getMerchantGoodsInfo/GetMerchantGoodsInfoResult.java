/*
 * Reply of the goods detail request, carrying one goods record in the same model the list replies
 * use.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid4.getMerchantGoodsInfo;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

/**
 * desc   : 获取商品详情数据
 */
public class GetMerchantGoodsInfoResult extends Result {
    public MerchantGoodsInfoModel merchantGoodsInfo;
}
