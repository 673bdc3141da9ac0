/*
 * One page of goods sales rows, with the total row and page counts and the page number returned.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo;

import com.lannetix.ehu.library.request.Result;

import java.util.List;

public class QuerySaleInfoResult extends Result {

    public List<GoodsInfoResponseModel> goodsInfoResponses;
    public int totalCount;
    public int totalPage;
    public int pageNum;
}
