/*
 * One page of the day's detail: two lists for the two order kinds, plus pageNum and totalPage so
 * the caller can tell when to stop paging.
 */
package com.lannetix.ehu.servicestation.request.protocol.queryEvDayFinanceDetailOrderV220;

import com.lannetix.ehu.library.request.Result;

import java.util.List;

public class QueryEvDayFinanceDetailOrderV220Result extends Result {
    public List<GoodsOrderResponse> goodsOrderResponses;
    public List<ScanOrderInfoResponse> scanOrderInfoResponses;
    public int pageNum;//页码
    public int totalPage;//总页数
}
