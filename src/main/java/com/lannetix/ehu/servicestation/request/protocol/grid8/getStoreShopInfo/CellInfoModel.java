/*
 * Pairs a cell id with its name, as listed in shop info.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo;

public class CellInfoModel {
    public String ciid;
    public String cellName;
}
