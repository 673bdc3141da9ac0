/*
 * Reply of the goods list request: the goods records plus the sgiids that the request may pass to
 * XingXiangModel.save.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList;

import com.lannetix.ehu.library.request.Result;

import java.util.List;

/**
 * desc   : 获取经营管理商品列表  返回值
 */
public class GetGoodsListResult extends Result {
    public List<MerchantGoodsInfoModel> merchantGoodsInfos;
    public List<String> sgiids;
}
