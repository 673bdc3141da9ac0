/*
 * Parsed reply of ChoseGoodsToDepotRequest, where status holds the integer status field of the
 * reply.
 */
package com.lannetix.ehu.servicestation.request.bdscan;

import com.lannetix.ehu.library.request.Result;

public class GoodsToDepotResult extends Result {
    public int status;
}
