/*
 * Reply of the shop info fetch, wrapping one StoreShopInfoBean.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo;

import com.lannetix.ehu.library.request.Result;

public class GetStoreShopInfoResult extends Result {
    public StoreShopInfoBean storeShopInfoBean;
}
