/*
 * Holds a list of order models that starts empty, so a result built without the field still has an
 * empty list.
 */
package com.lannetix.ehu.servicestation.request.protocol.queryOrderListPage;

import com.lannetix.ehu.library.request.Result;

import java.util.ArrayList;
import java.util.List;

public class QueryOrderListPageResult extends Result{

    public List<GoodsOrderResponseModel> goodsOrderResponses;

    public QueryOrderListPageResult() {
        goodsOrderResponses = new ArrayList<>();
    }
}
