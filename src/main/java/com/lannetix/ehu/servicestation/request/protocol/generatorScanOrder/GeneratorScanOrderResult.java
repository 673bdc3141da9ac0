/*
 * Reply of GeneratorScanOrderRequest; adds the scan order id to Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.generatorScanOrder;

import com.lannetix.ehu.library.request.Result;

public class GeneratorScanOrderResult extends Result {
    /**
     * 扫码订单ID
     */
    public String sgoid;
}
