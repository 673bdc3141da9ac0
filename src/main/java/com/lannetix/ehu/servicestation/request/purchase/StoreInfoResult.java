/*
 * Reply model for the supplier detail request: data holds one StoreMerchant.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.purchase.StoreMerchant;

/**
 * 供具体的数据
 */

public class StoreInfoResult extends Result {
    public StoreMerchant data;
}
