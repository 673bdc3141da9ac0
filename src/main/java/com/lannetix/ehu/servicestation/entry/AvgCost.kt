/*
 * Result wrapper whose payload is a list of merchant goods info models.
 */
package com.lannetix.ehu.servicestation.entry

import com.lannetix.ehu.library.request.NResult
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel

class AvgCost : NResult<List<MerchantGoodsInfoModel>>()
