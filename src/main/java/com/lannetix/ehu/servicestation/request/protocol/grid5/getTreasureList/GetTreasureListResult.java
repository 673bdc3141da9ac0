/*
 * Reply body for the treasure list request: the shared Result fields plus a merchant goods list
 * that starts as an empty ArrayList rather than null.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid5.getTreasureList;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

import java.util.ArrayList;
import java.util.List;

public class GetTreasureListResult extends Result {

    public List<MerchantGoodsInfoModel> merchantGoodsInfos = new ArrayList<>();
}
