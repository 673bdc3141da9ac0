/*
 * Reply body for the promotions request, with plain integer entries in data.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion;

import com.lannetix.ehu.library.request.Result;

public class GetPromotionsResult extends Result {
    public int[] data;
}
