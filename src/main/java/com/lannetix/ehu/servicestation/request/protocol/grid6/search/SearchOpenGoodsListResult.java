/*
 * Typed reply of the open-goods search: the matched goods arrive as MerchantGoodsInfoModel entries
 * in merchantGoodsInfos, which starts out null.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid6.search;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

import java.util.List;

public class SearchOpenGoodsListResult extends Result {

    public List<MerchantGoodsInfoModel> merchantGoodsInfos;
}
