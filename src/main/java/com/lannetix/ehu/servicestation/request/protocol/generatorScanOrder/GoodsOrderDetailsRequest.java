/*
 * One goods line for GeneratorScanOrderRequest, holding sgiid, a price and a quantity. All three
 * are strings filled in by the constructor.
 */
package com.lannetix.ehu.servicestation.request.protocol.generatorScanOrder;

public class GoodsOrderDetailsRequest {
    public String sgiid;
    public String smgPrice;
    public String buyTotalCount;

    public GoodsOrderDetailsRequest(String sgiid, String smgPrice, String buyTotalCount) {
        this.sgiid = sgiid;
        this.smgPrice = smgPrice;
        this.buyTotalCount = buyTotalCount;
    }
}
