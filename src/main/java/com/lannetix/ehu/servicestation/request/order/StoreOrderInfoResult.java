/*
 * Reply model for GetStoreOrderRequest: one page of scan-order entries, with the current page
 * number and the total page count.
 */
package com.lannetix.ehu.servicestation.request.order;

import com.lannetix.ehu.servicestation.entry.order.ScanOrderInfoResponse;
import com.lannetix.ehu.library.request.Result;

import java.util.List;

public class StoreOrderInfoResult extends Result {
    public int pageNum;
    public List<ScanOrderInfoResponse> scanOrderInfoResponses;
    public int totalPage;
}
