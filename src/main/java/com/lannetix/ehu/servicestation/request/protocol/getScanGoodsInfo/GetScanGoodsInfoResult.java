/*
 * Parsed reply of GetScanGoodsInfoRequest: a list of goods models whose type comes from the
 * querySaleInfo package.
 */
package com.lannetix.ehu.servicestation.request.protocol.getScanGoodsInfo;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.GoodsInfoResponseModel;

import java.util.List;

public class GetScanGoodsInfoResult extends Result {
    public List<GoodsInfoResponseModel> goodsInfoResponses;
}
