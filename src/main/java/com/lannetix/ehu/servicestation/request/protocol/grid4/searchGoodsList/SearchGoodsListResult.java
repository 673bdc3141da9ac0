/*
 * Reply of the goods search: a list of goods records, shaped like the goods list reply but without
 * sgiids.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid4.searchGoodsList;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

import java.util.List;

/**
 * desc   : 获取查找商品列表数据
 */
public class SearchGoodsListResult extends Result {
    public List<MerchantGoodsInfoModel> merchantGoodsInfos;
}
